/*
 * Shows the countdown page of a participant's detail sheet: the view model comes from the parent
 * fragment, so the page reads the participant the sheet already holds, and each value is passed to
 * ParticipantDetailBeforeObserver.
 */
package nu.veldezo.event_core.feature.participant_detail.before

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.participant.detail.ParticipantDetailBeforeBinder
import app.participant.detail.ParticipantDetailBeforeObserver
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import participantdetail.ParticipantDetailViewModel

/** The page of the participant detail sheet before the race: the countdown to the start. */
class ParticipantDetailBeforeFragment : Fragment(R.layout.participant_detail_before) {

    val binding by viewBinding(ParticipantDetailBeforeBinder.BINDING_FACTORY)

    /** The sheet's view model. */
    val viewModel: ParticipantDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view registers one fresh observer.
        viewModel.participant.observe(viewLifecycleOwner, ParticipantDetailBeforeObserver(this, 1))
    }
}
