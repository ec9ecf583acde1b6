package app.dispatch

import android.content.DialogInterface
import androidx.compose.ui.node.f0_2
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModelHolder
import filters.EventFilter
import app.order.ClearOrderCallback
import app.payment.PurchaseResult
import app.purchase.PurchaseErrorCallback
import app.repository.PaymentRepository
import app.shop.ShopProduct
import app.status.PurchaseStatus
import com.facebook.login.DeviceAuthDialog
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.model.transfer.ShopProductForOrder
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
 * One listener class serves many dialogs. kind selects the action, and target must have the type
 * that branch casts to, or onClick throws ClassCastException. Any kind outside 0..12 takes the
 * else branch, which expects a ChatFragment.
 */
class ActionClickListener(val kind: Int, val target: Any?) :
        DialogInterface.OnClickListener {

    /**
     * Only holder is kept as target, so the click buys whatever product item paymentLiveData holds
     * at click time.
     */
    constructor(holder: ChatViewModelHolder, index: Int, product: ShopProduct) : this(4, holder)
    /**
     * Listener of kind 1, which runs callback on click.
     */
    constructor(callback: () -> Unit) : this(1, callback)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is never read, so every button of the dialog triggers the same action.
        when (kind) {
            0 -> {
                val bottomSheetFragment = target as EventFilterBottomSheetFragment
                bottomSheetFragment.adapter.expandedKeys.clear()
                bottomSheetFragment.viewModel.filterState.value = EventFilter()
            }
            1 -> {
                (target as () -> Unit).invoke()
            }
            2 -> (target as ScanQrFragment).cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            3 -> RankingFilterResetClickListener(target as RankingFilterFragment).onClick(dialog, which)
            4 -> {
                val viewModel = (target as ChatViewModelHolder).viewModel
                val state = viewModel.paymentLiveData.value
                val h = state?.productItem
                val content2 = state?.chat
                // If the product item or the chat is missing, the click does nothing and no
                // STARTED status is posted.
                if (h != null && content2 != null) {
                    val buyProductUseCase = viewModel.buyProductUseCase
                    val resultLiveData = viewModel.loadingLiveData
                    val shopProduct = h.product()
                    val quantity = viewModel.chatMapper.quantityOf(h.product())
                    // Debug message only; the log output is stripped from this build.
                    val logMessage = "buyProductOffline shopProduct:" + shopProduct + " - quantity:" + quantity
                    // STARTED is posted before any network call; the later outcome reaches
                    // loadingLiveData through onSuccess or onError.
                    resultLiveData.postValue(PurchaseResult(PurchaseStatus.STARTED, null))
                    val id = content2.token
                    val k = shopProduct.id
                    val b2 = content2.chatId
                    val order = ShopProductForOrder(b2, id, k, quantity)
                    val onSuccess = f0_2(27, resultLiveData)
                    val onError = PurchaseErrorCallback(buyProductUseCase, resultLiveData, 0)
                    val repository = buyProductUseCase.b as PaymentRepository
                    // The new order is only handed to ClearOrderCallback here; clearOpenOrder runs
                    // first, and failures from both steps go to the same onError.
                    val onCleared = ClearOrderCallback(order, repository, onSuccess, onError, 1)
                    val chatId = order.chatId
                    // Debug message only; the log output is stripped from this build.
                    val clearMessage = "clearOpenOrder - chatId:" + chatId
                    (repository.apiFacade as PaymentApiFacade).clearOpenOrder(chatId, onCleared, onError)
                }
            }
            5 -> SelfieRemoveClickListener(target as SelfieActionBottomSheetFragment).onClick(dialog, which)
            6 -> app.settings.SettingsLogoutClickListener(target as SettingsFragment).onClick(dialog!!, which)
            7 -> {
                // Unlike kind 1, a null target is allowed here, and the click then does nothing.
                val funAct = target as (() -> Unit)?
                if (funAct != null)
                    funAct()
            }
            8 -> {
                val viewModel = (target as SettingsEditProfileStartNumberFragment).viewModel
                viewModel.viewModelScope.launch { viewModel.removeStartNumber() }
            }
            9 -> {
                (target as com.journeyapps.barcodescanner.i_2).a.finish()
            }
            10 -> {
                val deviceAuthDialog = target as DeviceAuthDialog
                val view = deviceAuthDialog.r(false)
                deviceAuthDialog.l?.setContentView(view)
                deviceAuthDialog.A?.let { deviceAuthDialog.y(it) }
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
