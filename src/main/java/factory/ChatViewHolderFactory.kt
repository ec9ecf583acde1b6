package factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.chat.sender.MessageSender
import app.chat.ui.ChatMessageAdapter
import app.chat.ui.ChatTrackingHelper
import app.featureflags.FeatureFlags
import app.timetable.TimetableMessageAdapter
import chat.viewholder.ChatCarouselViewHolder
import chat.viewholder.ChatHeaderViewHolder
import chat.viewholder.ChatMessageViewHolder
import chat.viewholder.CollectionViewHolder
import chat.viewholder.MessageViewHolder
import chat.viewholder.ShopProductViewHolder
import chat.viewholder.SurveyViewHolder
import chat.viewholder.WebPageViewHolder
import chatcontent.ChatContentFactory
import chatscroll.ScrollPositionCache
import chatsync.TemplateService
import com.garnoro.close.ui.chat.ChatFragment
import content.MessageContentType

/**
 * Makes the holder of each chat row view type (a MessageContentType's viewType, or one of the
 * types below), for the chat list and, with compact margins, for the carousels in it.
 */
class ChatViewHolderFactory(
    val chatFragment: ChatFragment,
    val contentFactory: ChatContentFactory,
    val remoteConfig: FeatureFlags,
    val adapter: ChatMessageAdapter,
    val layoutInflater: LayoutInflater,
    val tracker: ChatTrackingHelper,
    val templateService: TemplateService,
    val scrollLocker: FragmentManager,
    val positionCache: ScrollPositionCache,
) {
    private val timetables = TimetableMessageAdapter(chatFragment.requireContext(), chatFragment, adapter)

    fun createViewHolder(viewType: Int, parent: ViewGroup, compactMargins: Boolean): ChatMessageViewHolder {
        val adapterType = adapter.messageAdapterType
        return when (viewType) {
            // A bubble whose sender the view type does not tell is shown as another user's.
            MessageContentType.MESSAGE.viewType -> MessageViewHolder(layoutInflater, parent, MessageSender.OTHER_USER, adapter, chatFragment)
            in MESSAGE_BY_SENDER until MESSAGE_BY_SENDER + MessageSender.values().size ->
                MessageViewHolder(layoutInflater, parent, MessageSender.values()[viewType - MESSAGE_BY_SENDER], adapter, chatFragment)
            MessageContentType.LINK.viewType -> MessageViewHolder(layoutInflater, parent, chatFragment, adapterType, 1)
            MessageContentType.LINKEDIN_LOGIN.viewType -> MessageViewHolder(layoutInflater, parent, chatFragment, adapterType, 2)
            MessageContentType.TIMETABLE.viewType -> MessageViewHolder(layoutInflater, parent, timetables, adapterType)
            MessageContentType.CAROUSEL.viewType ->
                ChatCarouselViewHolder(layoutInflater, parent, this, tracker, adapterType, positionCache)
            MessageContentType.HEADER.viewType -> ChatHeaderViewHolder(layoutInflater, parent, chatFragment)
            HEADING -> ChatHeaderViewHolder(layoutInflater, parent)
            MessageContentType.COLLECTION.viewType -> CollectionViewHolder(layoutInflater, parent, chatFragment, remoteConfig, adapterType)
            PURCHASED_ITEM_COLLECTION -> CollectionViewHolder(layoutInflater, parent, chatFragment, adapterType)
            MessageContentType.SHOP_PRODUCT.viewType -> ShopProductViewHolder(layoutInflater, parent, adapterType, compactMargins, scrollLocker)
            MessageContentType.WEB_PAGE.viewType ->
                WebPageViewHolder(layoutInflater, parent, chatFragment, compactMargins, adapterType, scrollLocker)
            MessageContentType.SURVEY.viewType -> SurveyViewHolder(layoutInflater, parent, chatFragment, adapterType, scrollLocker)
            else -> throw IllegalArgumentException("View type unsupported")
        }
    }

    companion object {
        /** The bubbles by sender: this plus the MessageSender's ordinal. */
        const val MESSAGE_BY_SENDER = 100
        /** The purchased-item collection; COLLECTION's own view type is the ticket collection. */
        const val PURCHASED_ITEM_COLLECTION = 110
        /** A plain heading; HEADER's own view type is the show header. */
        const val HEADING = 111
    }
}
