/*
 * Routes a dialog button click to one of several screen actions, chosen by the integer kind, and
 * casts the stored target to the type that kind expects. The secondary constructors fix the kind
 * for two cases: a chat view model holder becomes kind 4, and a plain callback becomes kind 1.
 * Some kinds pass the click on to a dedicated listener built around the target, while others act
 * on the target directly.
 */
package app.dispatch

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModelHolder
import filters.EventFilter
import app.shop.ShopProduct
import com.garnoro.close.ui.chat.ChatFragment
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import selfieaction.SelfieActionBottomSheetFragmentArgs
import selfieaction.SelfieActionViewModel
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

/**
 * kind and target must be paired the way the when below expects; a target of the wrong type makes
 * the cast throw ClassCastException only when the button is clicked.
 */
class ActionClickListener(val kind: Int, val target: Any?) :
        DialogInterface.OnClickListener {

    constructor(holder: ChatViewModelHolder, index: Int, product: ShopProduct) : this(4, holder)
    constructor(callback: () -> Unit) : this(1, callback)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Kinds 9, 10 and any other unlisted value fall through to the else branch, which asks the
        // chat fragment for fine location permission with request code 3.
        when (kind) {
            0 -> {
                val bottomSheetFragment = target as EventFilterBottomSheetFragment
                // Collapses every expanded group in the adapter, then replaces the filter state
                // with a new default EventFilter.
                bottomSheetFragment.adapter.expandedKeys.clear()
                bottomSheetFragment.viewModel.filterState.value = EventFilter()
            }
            1 -> {
                (target as () -> Unit).invoke()
            }
            2 -> (target as ScanQrFragment).cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            3 -> RankingFilterResetClickListener(target as RankingFilterFragment).onClick(dialog, which)
            4 -> OfflinePurchaseClickListener(target as ChatViewModelHolder).onClick(dialog, which)
            5 -> SelfieRemoveClickListener(target as SelfieActionBottomSheetFragment).onClick(dialog, which)
            // The dialog is asserted non-null here, so for this kind alone a null dialog throws
            // NullPointerException.
            6 -> app.settings.SettingsLogoutClickListener(target as SettingsFragment).onClick(dialog!!, which)
            7 -> {
                // Unlike kind 1, a null target is allowed here, and the click then does nothing.
                val funAct = target as (() -> Unit)?
                if (funAct != null)
                    funAct()
            }
            8 -> {
                val viewModel = (target as SettingsEditProfileStartNumberFragment).viewModel
                // The removal is launched in the view model's scope, so it is cancelled only when
                // that view model is cleared, not when the dialog closes.
                viewModel.viewModelScope.launch { viewModel.removeStartNumber() }
            }
            11 -> app.profile.ProfileLogoutClickListener(target as ProfileFragment).onClick(dialog, which)
            12 -> {
                val viewModel = (target as ProfileStartNumberBottomSheetFragment).startNumberViewModel
                viewModel.viewModelScope.launch { viewModel.removeStartNumber() }
            }
            else ->
                    (target as ChatFragment).requestPermissions(
                            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                            3
                    )
        }
    }
}
