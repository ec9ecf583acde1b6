package nu.veldezo.event_core.feature.share_result

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.event.ActiveEvent
import coil.request.ImageRequest
import imageloader.ImageLoaders

/**
 * The footer of the share-result screen: the active event's logo, centred. It takes no
 * parameters, so it reads the event from [ActiveEvent]; nothing is shown while the event has no
 * logo or it has not loaded.
 */
@Composable
fun BenefactorFooter() {
    val event by ActiveEvent.eventStateFlow.observeAsState()
    val url = event?.logoUrl ?: return
    val context = LocalContext.current
    val logo by produceState<Bitmap?>(null, url) {
        val request = ImageRequest.Builder(context).data(url).build()
        value = ImageLoaders.get(context).execute(request).drawable?.toBitmap()
    }
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        logo?.let {
            Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.height(40.dp), contentScale = ContentScale.Fit)
        }
    }
}
