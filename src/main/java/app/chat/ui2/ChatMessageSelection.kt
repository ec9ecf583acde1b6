package app.chat.ui2

import app.dispatch.FunctionObserverAdapter

/**
 * Selects message [uuid] for the detail sheet: its state goes to selectedChatLiveData through
 * ChatViewModelLambda, which also follows the show of the message's chat. The message selected
 * before is no longer followed.
 */
fun ChatViewModel.selectMessage(uuid: String) {
    selectedMessageSource?.let { selectedChatLiveData.removeSource(it) }
    val source = chatRepository.messageState(uuid)
    selectedMessageSource = source
    selectedChatLiveData.addSource(source, FunctionObserverAdapter(ChatViewModelLambda(this, 2), 2))
}

/** Told when the quantity chosen for a shop product changes. */
interface QuantityListener {
    fun onQuantityChanged(item: app.chat.ProductItem, count: Int)
}
