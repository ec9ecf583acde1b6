package setup

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * The avatar page's buttons: kind 0 skip, on to the next step; 1 continue, which first asks for a
 * picture (camera or gallery) while the profile has no avatar.
 */
class ImageFragmentClickListener(val fragment: ProfileSetupImageFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        if (kind == 1 && viewModel.avatar.value.isNullOrEmpty()) {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.photo_alert_dialog_title)
                .setPositiveButton(R.string.take_photo) { _, _ -> viewModel.pendingCamera.value = Unit }
                .setNegativeButton(R.string.choose_from_gallery) { _, _ -> viewModel.pendingPick.value = Unit }
                .setNeutralButton(R.string.cancel, null)
                .show()
            return
        }
        fragment.imageViewModel.submit(viewModel.isLastPage)
    }
}
