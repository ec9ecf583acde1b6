package app.dispatch

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.selfie_action.SelfieAction
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import selfieaction.SelfieActionBottomSheetFragmentArgs
import selfieaction.SelfieActionViewModel

/**
 * ActionClickListener's kind 5, split off so the selfie sheet does not depend on that merged
 * class: the removal of the sheet's selfie (its remove row). The result "selfie_removed" (its id under
 * "extra_selfie_id") goes to the sheet's parent, then the view model removes it on the server.
 */
class SelfieRemoveClickListener(private val selfieActionBottomSheetFragment: SelfieActionBottomSheetFragment) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val analytics = lazyOf(SelfieActionBottomSheetFragmentArgs.fromBundle(selfieActionBottomSheetFragment.requireArguments()))
        // The fragment result is posted before the delete is launched, so the parent hears
        // of the removal even if deleteSelfie later fails.
        val bundle = bundleOf("extra_selfie_id" to analytics.value.selfieId)
        selfieActionBottomSheetFragment.parentFragmentManager.setFragmentResult("selfie_removed", bundle)
        val selfieVm = ViewModelProvider(selfieActionBottomSheetFragment)[SelfieActionViewModel::class.java]
        val selfieId = analytics.value.selfieId
        // Launched in viewModelScope, so the delete outlives the bottom sheet but is
        // cancelled when the ViewModel is cleared.
        selfieVm.onActionClick(SelfieAction.REMOVE)
    }
}
