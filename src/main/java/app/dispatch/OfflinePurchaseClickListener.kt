package app.dispatch

import android.content.DialogInterface
import app.chat.ChatViewModelHolder
import app.entity.ProductItem
import com.garnoro.close.model.transfer.ShopProductForOrder
import failure.Failure
import errors.ErrorType
import payment.PaymentRepository
import state.ChatMessageState
import state.PaymentState
import status.ResultStatus

/**
 * ActionClickListener's kind 4, built as its own class because the rest of that merged class (left out of
 * the build, where kind 4 stands as written) copies library code
 * this build lacks: the confirm button of the offline (points) purchase. It orders [product] in
 * [quantity] for the message of the sheet's state; without them it takes the state's product and
 * the quantity chosen now. Without a product or message nothing happens. The chat's open order is
 * cleared first, then the product is added to it; the view model's loadingLiveData follows (STARTED,
 * then SUCCESS or FAILURE). Nothing is paid here.
 */
class OfflinePurchaseClickListener(
    private val holder: ChatViewModelHolder,
    private val quantity: Int? = null,
    private val product: ProductItem? = null,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = holder.viewModel
        val state = viewModel.selectedChatLiveData.value as? ChatMessageState
        val product = product ?: state?.productInfo?.product
        val message = state?.chatMessage
        if (product == null || message == null) return
        val results = viewModel.loadingLiveData
        results.postValue(PaymentState(ResultStatus.STARTED, null))
        val order = ShopProductForOrder(message.chatId, message.uuid, product.uuid, quantity ?: viewModel.chatMapper.quantityOf(product))
        val onSuccess: (Any?) -> Any? = { results.postValue(PaymentState(ResultStatus.SUCCESS, null)) }
        val onError: (Any?) -> Any? = { results.postValue(PaymentState(ResultStatus.FAILURE, Failure(ErrorType.PAYMENT_ERROR))) }
        val api = (viewModel.paymentService.b as PaymentRepository).apiFacade
        api.clearOpenOrder(order.chatId, { api.addToOrder(order, onSuccess, onError) }, onError)
    }
}
