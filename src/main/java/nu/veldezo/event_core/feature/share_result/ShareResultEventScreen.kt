package nu.veldezo.event_core.feature.share_result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.event.ActiveEvent
import app.participant.ParticipantViewModel
import app.participant.ShareResultCardContent
import app.settings.units.MultiActionLambda
import dev.shreyaspatil.capturable.controller.rememberCaptureController

/**
 * The event card page of the share-result screen: the participant's result on the event's card.
 * When the share button asks for it ([ParticipantViewModel.eventCaptureRequest]), the card is
 * captured as an image and shared.
 */
@Composable
fun ShareResultEventScreen(viewModel: ParticipantViewModel) {
    val captureController = rememberCaptureController()
    val participant by viewModel.participantLiveData.observeAsState()
    val eventLiveData = remember { viewModel.eventRepository.eventLiveData(ActiveEvent.getEventId()) }
    val event by eventLiveData.observeAsState()
    val captureRequest by viewModel.eventCaptureRequest.observeAsState()
    val page = LocalView.current.findFragment<ScreenSlideShareResultEventFragment>()

    LaunchedEffect(captureRequest) {
        if (captureRequest == true) {
            val image = captureController.captureAsync().await()
            viewModel.share(image.asAndroidBitmap(), MultiActionLambda(1, page))
            // Reset only now: a new key would cancel this effect while it waits for the capture.
            viewModel.eventCaptureRequest.value = false
        }
    }

    val shown = participant ?: return
    val shownEvent = event ?: return
    ShareResultCardContent(
        captureController,
        shown,
        true,
        shown.progressInfo(),
        shownEvent,
        emptyList(),
        emptyList(),
    )
}
