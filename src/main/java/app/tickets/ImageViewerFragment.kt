package app.tickets

import androidx.lifecycle.ViewModelProvider

import base.BaseChatFragment

import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineDispatchers
import app.coroutines.GlobalCoroutineScope

import dao.ChatMessageDao
import dao.ChatMessageQuery
import dao.QueueItemQuery

import database.SqlQueryFactory

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.chat.ChatCallbacks
import chat.ChatHandler
import app.chat.ChatViewModel
import chat.ImageViewerClickListener
import chat.ImageViewerObserver
import chat.MediaUpdateHandler
import chat.PageChangeListener
import app.chat.TrackImageFullscreenView

import app.binding.PlayerControlsBinding

import com.garnoro.close.ui.library.CloseVerticalViewPager
import com.garnoro.close.utils.ImageSelectorScrollView

import model.MessageContent
import model.MessageContentBase
import model.QueuedChatMessageContent

import app.dispatch.FunctionObserverAdapter

import paging.ImagePagingSelector

import permissioncheck.PermissionStatus
import permissionrequest.PermissionRequester

import support.ContextHolder

import viewutil.ViewFinder

import nl.meetmijntijd.grandmasmarathon.R

class ImageViewerFragment  : BaseChatFragment () {
    /**
     * Only non-null between onCreateView and onDestroyView. Every `binding!!` below throws outside
     * that window.
     */
    var binding: PlayerControlsBinding? = null
    var viewModel: ChatViewModel? = null

    /**
     * List of messages to be displayed in the viewer.
     */
    val messages: ArrayList<MessageContentBase> = ArrayList()

    val pendingItems: ArrayList<MessageContentBase> = ArrayList()

    /**
     * Uri of a captured image that is deleted when request code 1 returns. This can be null.
     */
    var pendingCameraUri: Uri? = null

    /**
     * Adapter for the view pager that handles the display of chat messages.
     */
    var pagerAdapter: ChatHandler? = null

    /**
     * Index of the currently selected image in the view pager. This can be null if no image is selected.
     */
    var selectedPosition: Int? = null

    /**
     * Selector object for handling image pagination.
     */
    lateinit var pagingSelector: ImagePagingSelector

    /**
     * Listener for page changes in the view pager.
     */
    val pageChangeListener = PageChangeListener(this, 0)

    /**
     * Hides the save and share controls for the given content and, when a view model and tracker
     * are available, handles the content in a background coroutine.
     *
     * @param messageContent The content of the message to display.
     */
    fun displayMessageContent(
        messageContent: MessageContentBase
    ) {
        // Marks the message as viewed even when the view model or tracker is missing and no
        // coroutine is launched.
        if (messageContent is MessageContent) {
            messageContent.message.markAsViewed()
        }

        // Save and share controls are hidden every time content is displayed.
        binding!!.saveButton.visibility = View.GONE
        binding!!.saveText.visibility = View.GONE
        binding!!.shareButton.visibility = View.GONE
        binding!!.shareText.visibility = View.GONE

        // Copied into locals so the null check smart-casts; the properties could change between
        // the check and the launch.
        val vm = viewModel
        val tracker = tracker
        if (vm != null && tracker != null) {
            CoroutineBuilders.launch(
                GlobalCoroutineScope,
                CoroutineDispatchers.background,
                null,
                { TrackImageFullscreenView(messageContent, vm, tracker).track() },
                2
            )
        }
    }

    /**
     * Checks if the application has the necessary storage permissions.
     * If permissions are not granted, it requests them from the user.
     *
     * @return True if the permission is granted, false otherwise.
     */
    fun hasStoragePermission(): Boolean {
        // With no activity the comparison is null == PERMISSION_GRANTED, which is false. No
        // request is made in that case, and false is returned.
        val hasPermission =
            activity?.let {
                PermissionStatus.check(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            getActivity()?.let {
                PermissionRequester.request(
                    it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    99
                )
            }
            // False is returned even when a request was just made. The caller must try again once
            // the permission has been granted.
            return false
        }
        return true
    }

    /**
     * Fills the paging selector and scrolls the view pager to the position of the currently selected message.
     */
    fun scrollToSelectedMessage() {
        val d = messages
        val imagesViewPager = binding!!.imagesViewPager
        val imagesPagingScrollView =
            binding!!.imagePagingSelectorContainer

        // With an empty list nothing is shown and selectedPosition keeps its previous value.
        if (d.isNotEmpty()) {
            val pageListener = { position: Int -> imagesViewPager.currentItem = position }

            pagingSelector.showItems(imagesPagingScrollView, d, pageListener, 1)

            // Only the first matching item is selected. The uuid check is tried before the queue
            // item check for each index.
            for (i in 0 until d.size) {
                if (viewModel?.selectedMessageUuid != null
                    && d[i] is MessageContent
                ) {
                    val messageContent = d[i] as MessageContent
                    if(messageContent.message.uuid == viewModel?.selectedMessageUuid) {
                        // Content is displayed directly only for the first selection and only when
                        // the match is at index 0.
                        if (selectedPosition == null && i == 0) {
                            displayMessageContent(
                                messageContent
                            )
                        }

                        imagesViewPager.setCurrentItem(i, false)
                        // Set before select() so onSaveInstanceState can map the position back to
                        // a message.
                        selectedPosition = i

                        pagingSelector.select(i)

                        return
                    }
                } else if (viewModel?.selectedQueueItemId != null
                    && d[i] is QueuedChatMessageContent
                ) {
                    // Queued items are scrolled to and selected but never passed to
                    // displayMessageContent here.
                    val messageContent = d[i] as QueuedChatMessageContent
                    viewModel?.let { vm ->
                        if(messageContent.queueItem.id == vm.selectedQueueItemId) {
                            imagesViewPager.setCurrentItem(i, false)
                            selectedPosition = i

                            pagingSelector.select(i)

                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the pending camera image from the content resolver when request code 1 returns.
     *
     * @param requestCode The request code originally supplied to startActivityForResult().
     * @param resultCode The result code returned by the activity.
     * @param data Intent carrying additional information about the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The image is deleted whatever the result code. The uri is cleared even when there is no
        // context to delete it with.
        if (requestCode == 1) {
            val uri = pendingCameraUri
            val ctx = context
            if (uri != null && ctx != null) {
                ctx.contentResolver?.delete(
                    uri,
                    null,
                    null
                )
            }
            pendingCameraUri = null
        }

    }

    /**
     * Inflates the image viewer layout and binds its views.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return The view displaying the Image viewer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contextHolder = ContextHolder(context)
        // Replaces the shared ChatMessageDao instance every time the view is created.
        ChatMessageDao.instance = ChatMessageDao(27, contextHolder)

        val view = inflater.inflate(R.layout.fragment_image_viewer, container, false)
        // Same pattern as the binding function: `id` tracks the view being looked up, so the
        // exception names the first missing one. The guideline is only checked for presence.
        var id = R.id.closeButton
        val closeButton = ViewFinder.findChildById(R.id.closeButton, view) as ImageView?
        if (closeButton != null) {
            // The root must be a ConstraintLayout, otherwise ClassCastException is thrown before
            // any view check.
            val layout = view as ConstraintLayout
            id = R.id.guideline
            if (ViewFinder.findChildById(R.id.guideline, view) as Guideline? != null) {
                id = R.id.imagePagingSelectorContainer
                val imagePagingSelectorContainer = ViewFinder.findChildById(R.id.imagePagingSelectorContainer, view) as ImageSelectorScrollView?
                if (imagePagingSelectorContainer != null) {
                    id = R.id.imagesViewPager
                    val imagesViewPager = ViewFinder.findChildById(R.id.imagesViewPager, view) as CloseVerticalViewPager?
                    if (imagesViewPager != null) {
                        id = R.id.saveButton
                        val saveButton = ViewFinder.findChildById(R.id.saveButton, view) as ImageView?
                        if (saveButton != null) {
                            id = R.id.saveText
                            val saveText = ViewFinder.findChildById(R.id.saveText, view) as TextView?
                            if (saveText != null) {
                                id = R.id.shareButton
                                val shareButton = ViewFinder.findChildById(R.id.shareButton, view) as ImageView?
                                if (shareButton != null) {
                                    id = R.id.shareText
                                    val shareText = ViewFinder.findChildById(R.id.shareText, view) as TextView?
                                    if (shareText != null) {
                                        // The binding must be set before returning, because
                                        // onViewCreated dereferences it straight away.
                                        binding = PlayerControlsBinding(layout, closeButton, imagePagingSelectorContainer, imagesViewPager, saveButton, saveText, shareButton, shareText)
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Releases the view binding when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Stores the selected chat message uuid or queue item id so it can be restored later.
     *
     * @param outState Bundle in which to place your saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both keys are always written together. A null uuid means no message, and -1 means no
        // queue item. Content of any other type saves nothing.
        if (selectedPosition != null) {
            val msg = messages[selectedPosition!!]
            if (msg is MessageContent) {
                outState.putString(
                    "SelectedChatMessageContent",
                    msg.message.uuid
                )
                outState.putLong(
                    "SelectedQueuedChatMessageContent",
                    -1L
                )
            } else if (msg is QueuedChatMessageContent) {
                outState.putString(
                    "SelectedChatMessageContent",
                    null
                )
                outState.putLong(
                    "SelectedQueuedChatMessageContent",
                    msg.queueItem.id
                )
            }
        }
    }

    /**
     * Obtains the ChatViewModel, fills it from the arguments and sets up the view pager, the click listeners and
     * the observers. When a chat id and sticky flag are given, the chat's image and video messages and its pending
     * photo queue items are added as sources of the view model's media items.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given
     * here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val store = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = ChatViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same key format as ViewModelProvider.get(Class), so this resolves to the same
        // instance as a default lookup in this store.
        val vm = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as ChatViewModel
        viewModel = vm

        // If arguments exist but a key is missing, Bundle returns null for the string, 0 for longs
        // and false for the boolean. The fields are null only when there are no arguments at all.
        vm.selectedMessageUuid = arguments?.getString("ARGS_KEY_CHAT_MESSAGE_UUID")
        vm.selectedQueueItemId = arguments?.getLong("ARGS_KEY_QUEUE_ITEM_ID")
        vm.chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
        vm.sticky = arguments?.getBoolean("ARGS_KEY_STICKY")

        // pagingSelector is only initialised when both context and activity exist. Otherwise
        // scrollToSelectedMessage fails with UninitializedPropertyAccessException.
        context?.let { ctx -> activity?.let { act ->
            pagingSelector = ImagePagingSelector(act, ctx)
        } }

        // Keeps two pages on each side of the current page alive.
        binding!!.imagesViewPager.offscreenPageLimit = 2
        context?.let { ctx ->
            pagerAdapter = ChatHandler(this, messages, ctx)
            binding!!.imagesViewPager.adapter = pagerAdapter
            binding!!.imagesViewPager.setOnPageChangeListener(pageChangeListener)
        }

        binding!!.closeButton.setOnClickListener(
            ImageViewerClickListener(
                this, 0
            )
        )
        binding!!.shareButton.setOnClickListener(
            ImageViewerClickListener(this, 1)
        )
        binding!!.saveButton.setOnClickListener(
            ImageViewerClickListener(
                this, 2
            )
        )
        binding!!.saveText.setOnClickListener(
            ImageViewerClickListener(this, 3)
        )

        subscribeUi(vm)

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and never
        // reach a null binding.
        vm.mediaItems.observe(
            viewLifecycleOwner, FunctionObserverAdapter (
                ImageViewerObserver(this, 0), 4
            )
        )
        vm.events.observe(
            viewLifecycleOwner, FunctionObserverAdapter (
                ImageViewerObserver(this, 1), 4
            )
        )

        val chatViewModel = viewModel
        if (chatViewModel != null) {
            val chatId = chatViewModel.chatId
            val sticky = chatViewModel.sticky

            // Skipped only when arguments were null, because missing keys read as 0 and false.
            if(chatId != null && sticky != null) {
                val mediaItems = chatViewModel.mediaItems
                val chatMessageService = chatViewModel.chatMessageService
                // SQLite has no boolean type, so sticky is bound as 1 or 0.
                val stickyValue = if (sticky) 1 else 0
                val chatMessageStore = chatMessageService.chatMessageStore
                val messageQuery = SqlQueryFactory.acquire(
                    2,
                    "SELECT * FROM chat_message WHERE chatId = ? AND sticky =? AND (type = 'IMAGE' OR type = 'VIDEO') order by sortOrder asc, messageTime asc, uuid asc"
                )
                // Bind indices are 1-based and match the two placeholders, in order.
                messageQuery.bindLong(1, chatId)
                messageQuery.bindLong(2, stickyValue.toLong())
                // Room's invalidation tracker re-runs the query whenever chat_message changes, and
                // runs it inside a transaction.
                val messageSource = chatMessageStore.database.invalidationTracker.createLiveData(
                    arrayOf("chat_message"),
                    true,
                    ChatMessageQuery(chatMessageStore, messageQuery, 1)
                )
                mediaItems.addSource(
                    messageSource, FunctionObserverAdapter (
                        MediaUpdateHandler(chatViewModel, 2), 5
                    )
                )

                val queueService = chatViewModel.queueService
                val queueItemDao = queueService.queueItemDao
                val queueQuery = SqlQueryFactory.acquire(
                    1,
                    "SELECT * FROM queue_item WHERE type = 'ADD_CHAT_MESSAGE_WITH_PHOTO' AND chatId = ? AND status != 'PREPARING' order by id asc"
                )
                queueQuery.bindLong(1, chatId)
                val queueSource = queueItemDao.database.invalidationTracker.createLiveData(
                    arrayOf("queue_item"),
                    true,
                    QueueItemQuery(queueItemDao, queueQuery, 1)
                )
                mediaItems.addSource(
                    queueSource, FunctionObserverAdapter (
                        MediaUpdateHandler(chatViewModel, 3), 5
                    )
                )
            }
        }
    }

    /**
     * Restores the selected chat message uuid and queue item id into the view model.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // This runs after onViewCreated, so saved values replace the ones read from the arguments.
        // With no selection saved (no uuid key), the values read from the arguments are kept.
        if (savedInstanceState?.containsKey("SelectedChatMessageContent") != true) return
        savedInstanceState?.let { siis ->
            viewModel?.let { vm ->
                vm.selectedMessageUuid = siis.getString("SelectedChatMessageContent")
            }

            // A missing key reads as 0, not -1, so it takes this branch and sets the id to 0.
            if (siis.getLong(
                    "SelectedQueuedChatMessageContent"
                ) != -1L
            ) {
                viewModel?.let { vm -> vm.selectedQueueItemId = siis.getLong(
                    "SelectedQueuedChatMessageContent",
                    0L
                ) }
            } else {
                viewModel?.let { vm ->
                    vm.selectedQueueItemId = null
                }
            }
        }
    }
}

// The image viewer's names for the fields of its binding (PlayerControlsBinding variant 0).
val PlayerControlsBinding.closeButton get() = firstButtonView as ImageView
val PlayerControlsBinding.imagePagingSelectorContainer get() = secondaryView as ImageSelectorScrollView
val PlayerControlsBinding.imagesViewPager get() = tertiaryView as CloseVerticalViewPager
val PlayerControlsBinding.saveButton get() = secondButtonView as ImageView
val PlayerControlsBinding.saveText: TextView get() = counterText
val PlayerControlsBinding.shareButton get() = seekbarView as ImageView
val PlayerControlsBinding.shareText: TextView get() = seekbarMaxText
