package com.garnoro.close.ui.chat

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsLogger
import app.chat.ChatViewModel
import app.dispatch.ActionClickListener
import app.events.overview.OverviewClickListener
import nl.meetmijntijd.grandmasmarathon.R
import app.chat.ui.ChatMessageAdapter
import app.chat.ui.ChatTrackingHelper
import app.media.UriBytesLoader
import app.featureflags.FeatureFlags
import chatmodel.ChatInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import com.thecloseapp.close.channel.sdk.CloseChannelController
import content.MessageContent
import content.MessageContentBase
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatadapter.ChatMessageAdapterType
import model.ChatMessage
import entity.SurveyFull
import model.QueueItem
import model.SurveyQuestion
import model.Show
import model.Chat
import notification.NotificationSource
import java.io.File
import java.util.UUID
import nu.veldezo.event_core.databinding.FragmentChatBinding

/**
 * The chat screen: the messages of one chat (ARGS_KEY_CHAT_ID), then its queued ones, from
 * ChatViewModel in a ChatMessageAdapter list that follows the newest message until the user
 * scrolls it. Image, video and web page messages open their viewers.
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

    private var viewModel: ChatViewModel? = null

    var tracker: AnalyticsLogger? = null
        private set

    /** The chat's show, once the view model has it; its time zone dates the timetables. */
    val show: Show? get() = viewModel?.show

    /** The chat, once the view model has it. */
    val chat: Chat? get() = viewModel?.chat

    /** The list's rows: the chat's messages, then its queued items. */
    val items = ArrayList<MessageContentBase>()

    /** Set once the user drags the list, cleared when the list is back at its end. */
    private var scrolledByUser = false

    /** The picked photo is kept as a file, which the offline queue sends with the typed text. */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val views = binding ?: return@registerForActivityResult
        if (uri == null) return@registerForActivityResult
        val text = views.chatInput.text.toString().trim().ifEmpty { null }
        views.chatInput.text = null
        val file = File(requireContext().cacheDir, "chat-photo-" + UUID.randomUUID() + ".jpg")
        lifecycleScope.launch {
            val bytes = UriBytesLoader(uri).load() ?: return@launch
            withContext(Dispatchers.IO) { file.writeBytes(bytes) }
            viewModel?.queueService?.addChatMessageWithPhoto(chatId, text, file.path)
        }
    }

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

        val viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        this.viewModel = viewModel
        viewModel.chatId = chatId
        viewModel.observeChat(chatId)
        val rows = items
        val tracker = AnalyticsLogger(requireActivity())
        this.tracker = tracker
        val tracking = ChatTrackingHelper(tracker, ChatInfo(chatId)) { viewModel.show to viewModel.chat }
        val adapter = ChatMessageAdapter(
            this, requireContext(), rows, ChatMessageAdapterType.CHAT, FeatureFlags(), childFragmentManager, tracking,
            CloseChannelController.getGraph().chatMessageSyncManager().templateService,
        )
        list.adapter = adapter
        val refresh = {
            rows.clear()
            viewModel.messagesLiveData.value?.let { rows.addAll(it) }
            viewModel.queueLiveData.value?.let { rows.addAll(it) }
            adapter.notifyDataSetChanged()
            // Outside the layout pass, where the adapter's own call is dropped.
            scrollToBottomIfNotScrolledByUser()
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            refresh()
            // The chat and its show, once the sync has stored them; the list is bound again with them.
            if (viewModel.show == null) viewLifecycleOwner.lifecycleScope.launch {
                val chat = withContext(Dispatchers.IO) { viewModel.chatService.chatDao.findChat(chatId) } ?: return@launch
                viewModel.show = withContext(Dispatchers.IO) { viewModel.showService.showDao.getShow(chat.showId) } ?: return@launch
                viewModel.chat = chat
                refresh()
            }
        }
        viewModel.queueLiveData.observe(viewLifecycleOwner) { refresh() }
        // The app user's text goes to the offline queue, which sends it to the chat.
        val views = requireNotNull(binding)
        views.chatSend.setOnClickListener {
            val text = views.chatInput.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            viewModel.queueService.addChatMessage(chatId, text)
            views.chatInput.text = null
            scrolledByUser = false
        }
        views.chatPhoto.setOnClickListener { photoPicker.launch("image/*") }
        // Without the location permission the chat asks for it: its Allow button requests it (ActionClickListener's last case).
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.chat_location_permission_message)
                .setPositiveButton(R.string.gps_tracking_permission_rationale_grant, ActionClickListener(13, this))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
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
        viewModel?.chatId = chatId
        viewModel?.observeChat(chatId)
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

    /** Opens a queued photo of the app user in the image viewer. */
    fun goToImageViewer(item: QueueItem) {
        startActivity(
            viewerIntent("ImageViewerActivity")
                .putExtra("com.garnoro.close.QUEUE_ITEM_ID", item.id)
                .putExtra("com.garnoro.close.CHAT_ID", item.chatId ?: chatId)
        )
    }

    /** Opens a video message in the video viewer, and logs its start once the chat is known (OverviewClickListener case 2). */
    fun goToVideoViewer(message: ChatMessage) {
        val position = items.indexOfFirst { it is MessageContent && it.chatMessage.uuid == message.uuid }
        OverviewClickListener(position, 2, requireNotNull(binding).chatMessages.adapter!!).onClick(null)
    }

    fun openUrl(message: ChatMessage) {
        startActivity(viewerIntent("WebPageViewerActivity").putExtra("com.garnoro.close.WEB_PAGE_URL", message.url))
    }

    /** The survey of the row at [position] is sent: its answers are queued for the server. */
    fun changeSurvey(survey: SurveyFull, position: Int) {
        viewModel?.queueService?.addSurveyAnswers(chatId, survey.chatMessageUuid)
        binding?.chatMessages?.adapter?.notifyItemChanged(position)
    }

    /** The tapped option (at [position]) shows chosen, the question's others not; the list is bound again. */
    fun surveyButtonOptionChanged(message: ChatMessage, survey: SurveyFull, question: SurveyQuestion, value: String?, position: Int) {
        question.options.forEachIndexed { index, option -> option.selectedOption = value.takeIf { index == position } }
        binding?.chatMessages?.adapter?.notifyDataSetChanged()
        answerSurvey(message, question, null, value)
    }

    fun surveySliderChanged(message: ChatMessage, survey: SurveyFull, question: SurveyQuestion, value: Int, maxValue: Int) =
        answerSurvey(message, question, value, null)

    fun surveyTextUnfocusedTracker(message: ChatMessage, survey: SurveyFull, question: SurveyQuestion, text: String) =
        answerSurvey(message, question, null, text)

    /** Keeps the app user's answer to [question], which changeSurvey's queued upload sends, and logs it. */
    private fun answerSurvey(message: ChatMessage, question: SurveyQuestion, valueInt: Int?, valueString: String?) {
        viewModel?.answerSurvey(chatId, question.id, valueInt, valueString)
        trackSurveyValue(message, question, (valueInt ?: valueString).toString())
    }

    /** Logs a survey answer's change once the chat and its show are known. */
    private fun trackSurveyValue(message: ChatMessage, question: SurveyQuestion, value: String) {
        val show = viewModel?.show ?: return
        val chat = viewModel?.chat ?: return
        tracker?.logSurveyValueChange(show, chat, message, question, value)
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
