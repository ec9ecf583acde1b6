package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import services.ChatStoreService
import services.ShopProductService
import services.SurveyService
import state.ChatMessageState
import state.ProductInfo

/** The chat's messages with their shop products and surveys, read on the device. */
class ChatRepository(
    val chatStoreService: ChatStoreService,
    val shopProductService: ShopProductService,
    val surveyService: SurveyService,
) {
    /**
     * The state of message [uuid], read on the database's query executor: null when there is no
     * such message.
     */
    fun messageState(uuid: String): LiveData<ChatMessageState?> {
        val result = MutableLiveData<ChatMessageState?>()
        val store = chatStoreService.chatMessageStore
        store.database.queryExecutor.execute {
            result.postValue(store.findByUuid(uuid)?.let { message ->
                ChatMessageState(message).apply {
                    productInfo = shopProductService.dao.findByChatMessageUuid(uuid)?.let { ProductInfo(it) }
                    survey = surveyService.surveyDao.findByChatMessageUuid(uuid)
                }
            })
        }
        return result
    }
}
