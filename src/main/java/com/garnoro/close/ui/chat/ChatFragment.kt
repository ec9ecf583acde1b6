package com.garnoro.close.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.ChatMessage
import notification.NotificationSource
import nu.veldezo.event_core.databinding.FragmentChatBinding

/**
 * The chat screen: the messages of one chat (ARGS_KEY_CHAT_ID) in a list that follows the newest
 * message until the user scrolls it. Image, video and web page messages open their viewers.
 */
class ChatFragment : Fragment(), ChatActionHandler {

    var chatId: Long = 0
        private set

    var shouldGoToInfoSpace: Boolean? = null
        private set

    var notificationSource: NotificationSource? = null
        private set

    /** The highest list position bound so far. */
    var lastLoadedPosition: Int = -1
        private set

    private var binding: FragmentChatBinding? = null

    /** Set once the user drags the list, cleared when the list is back at its end. */
    private var scrolledByUser = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        chatId = args?.getLong("ARGS_KEY_CHAT_ID", 0) ?: 0
        if (args != null && args.containsKey("ARGS_KEY_SHOULD_GO_TO_INFO_SPACE")) {
            shouldGoToInfoSpace = args.getBoolean("ARGS_KEY_SHOULD_GO_TO_INFO_SPACE")
        }
        @Suppress("DEPRECATION")
        notificationSource = args?.getSerializable("ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE") as? NotificationSource
        if (args != null && args.containsKey("ARGS_SHOW_BACKGROUND_COLOR")) {
            view.setBackgroundColor(args.getInt("ARGS_SHOW_BACKGROUND_COLOR"))
        }

        val list = requireNotNull(binding).chatMessages
        list.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrolledByUser = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    scrolledByUser = false
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A push notification for chat [chatId] arrived while this screen is open: the screen switches
     * to that chat and follows its newest message again.
     */
    fun handlePushNotificationRedirect(chatId: Long, source: NotificationSource, shouldGoToInfoSpace: Boolean?) {
        this.chatId = chatId
        this.notificationSource = source
        this.shouldGoToInfoSpace = shouldGoToInfoSpace
        arguments?.putLong("ARGS_KEY_CHAT_ID", chatId)
        scrolledByUser = false
        scrollToBottomIfNotScrolledByUser()
    }

    fun goToImageViewer(message: ChatMessage) {
        startActivity(
            viewerIntent("ImageViewerActivity")
                .putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", message.uuid)
                .putExtra("com.garnoro.close.CHAT_ID", message.chatId)
        )
    }

    fun goToVideoViewer(message: ChatMessage) {
        startActivity(
            viewerIntent("VideoViewerActivity")
                .putExtra("com.garnoro.close.VIDEO_URL", message.url)
                .putExtra("com.garnoro.close.CHAT_ID", message.chatId)
        )
    }

    fun openUrl(message: ChatMessage) {
        startActivity(viewerIntent("WebPageViewerActivity").putExtra("com.garnoro.close.WEB_PAGE_URL", message.url))
    }

    fun chatMessagePositionIsLoaded(position: Int) {
        if (position > lastLoadedPosition) lastLoadedPosition = position
    }

    fun scrollToBottomIfNotScrolledByUser() {
        if (scrolledByUser) return
        val list = binding?.chatMessages ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count > 0) list.scrollToPosition(count - 1)
    }

    // By name, so that the chat screen opens while a viewer does not build.
    private fun viewerIntent(activity: String): Intent =
        Intent().setClassName(requireContext(), "com.garnoro.close.ui.chat.viewer.$activity")
}
