/*
 * Shows a list of chat message contents in a RecyclerView, in either the chat mode or another
 * ChatMessageAdapterType mode. Each item's view type comes from its content's type, and
 * ChatViewHolderFactory turns that type into a holder; this adapter builds the factory and hands
 * it the fragment, tracker, template service and its own content factory. On each bind the adapter
 * tells the fragment which position was loaded and passes the holder its message, whether it is
 * the last row, and the highlightLast flag. The adapter keeps the list it was given without
 * copying it, so whoever changes that list must also notify the adapter.
 */
package app.chat.ui

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import chatadapter.ChatMessageAdapterType
import chatcontent.ChatContentFactory
import chatfactory.ChatViewHolderFactory
import chatmessage.MessageContentBase
import chatscroll.ScrollPositionCache
import chatsync.TemplateService
import chat.viewholder.ChatMessageViewHolder
import com.garnoro.close.ui.chat.ChatFragment
import app.featureflags.FeatureFlags
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Adapter for chat messages
 */
public class ChatMessageAdapter(
    private val chatFragment: ChatFragment,
    context: Context,
    private val messageContents: ArrayList<MessageContentBase>,
    val messageAdapterType: ChatMessageAdapterType,
    remoteConfig: FeatureFlags,
    savedStateRegistryOwner: FragmentManager,
    chatTracker: ChatTrackingHelper,
    templateService: TemplateService,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The chat screen the list is on. */
    val fragment: ChatFragment get() = chatFragment

    /**
     * Read on every bind, so a change only reaches rows that are bound after it is set.
     */
    public var highlightLast: Boolean = false
    /**
     * Both colors start as the chat message colour resources set in init and can be replaced by
     * callers later.
     */
    public var messageBackgroundColor: Int
    public var messageTextColor: Int

    private val contentFactory: ChatContentFactory
    private val holderFactory: ChatViewHolderFactory

    init {
        messageBackgroundColor = context.getColor(R.color.chatMessageBackground)
        messageTextColor = context.getColor(R.color.chatMessageText)

        val layoutInflater = chatFragment.onGetLayoutInflater(null)
        // The content factory is built first because the holder factory takes it as an argument,
        // and both receive this adapter while it is still being constructed.
        contentFactory = ChatContentFactory(
            this,
            chatFragment,
            context
        )
        HashMap<Any, Any>()
        holderFactory = ChatViewHolderFactory(
            chatFragment = chatFragment,
            contentFactory = contentFactory,
            remoteConfig = remoteConfig,
            adapter = this,
            layoutInflater = layoutInflater,
            tracker = chatTracker,
            templateService = templateService,
            scrollLocker = savedStateRegistryOwner,
            positionCache = ScrollPositionCache(1),
        )
    }

    override fun getItemCount(): Int = messageContents.size

    /**
     * The value returned here reaches onCreateViewHolder as viewType, so each content type must
     * map to a view type that the holder factory can build.
     */
    override fun getItemViewType(position: Int): Int = messageContents[position].type().viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the factory ever returns a holder of another class.
        val viewHolder = holder as ChatMessageViewHolder
        chatFragment.chatMessagePositionIsLoaded(position = position)
        // The third argument is true only for the final index; with five messages it is true at
        // position 4.
        viewHolder.bindMessage(
            position,
            messageContents[position],
            position == messageContents.size - 1,
            highlightLast
        )
        // In chat mode every bind asks the fragment to scroll to the bottom, not just the bind of
        // the last row.
        if (messageAdapterType == ChatMessageAdapterType.CHAT) chatFragment.scrollToBottomIfNotScrolledByUser()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return holderFactory.createViewHolder(viewType, parent, false)
    }
}
