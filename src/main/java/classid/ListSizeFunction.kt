/*
 * Returns the number of participants in a ParticipantDetailViewModel.
 */
package classid

import participants.ParticipantDetailViewModel

object ListSizeFunction : (ParticipantDetailViewModel) -> Int {
    override fun invoke(viewModel: ParticipantDetailViewModel): Int {
        return viewModel.participants.size
    }
}
