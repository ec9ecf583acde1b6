package app.chat.ui2

import app.dispatch.FunctionObserverAdapter

/**
 * Selects message [uuid] for the detail sheet: its state goes to selectedChatLiveData through
 * ChatViewModelLambda, which also follows the show of the message's chat.
 */
fun ChatViewModel.selectMessage(uuid: String) {
    selectedChatLiveData.addSource(chatRepository.messageState(uuid), FunctionObserverAdapter(ChatViewModelLambda(this, 2), 2))
}

/** Told when the quantity chosen for a shop product changes. */
interface QuantityListener {
    fun onQuantityChanged(item: app.chat.ProductItem, count: Int)
}
