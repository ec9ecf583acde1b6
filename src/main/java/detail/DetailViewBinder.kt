package detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsLogger
import app.chat.message.MessageHolder
import app.chat.message.ShopProductMessageHolder
import app.chat.message.SurveyOrWebPageMessageHolder
import app.chat.ui.ChatTrackingHelper
import app.chat.ui2.ChatViewModel
import content.ChatListController
import mapping.ChatMessageMapper
import model.Show
import state.ChatMessageState

/** Fills the detail sheet's view with a message's state. */
interface DetailViewBinder {
    fun bind(view: View, state: ChatMessageState)
}

/** What the sheet's binders are built from. */
class DetailViewBinderFactory(
    val activity: FragmentActivity,
    val fragment: ChatMessageDetailFragment,
    val viewModel: ChatViewModel,
    val chatMapper: ChatMessageMapper,
    val chatListController: ChatListController,
)

/** Binds through [holder], which the sheet's view lifecycle owns. */
open class HolderDetailBinder(private val holder: MessageHolder) : DetailViewBinder {
    override fun bind(view: View, state: ChatMessageState) = holder.bind(view, state)
}

/** The tracking of the sheet's chat: the show that the view model follows, and no chat. */
internal fun chatTracker(activity: FragmentActivity, viewModel: ChatViewModel) =
    ChatTrackingHelper(AnalyticsLogger(activity.application), null) { Pair(viewModel.chatEventsLiveData.value as Show?, null) }

/**
 * A survey message (two arguments) or a web page message (four arguments), bound by
 * SurveyOrWebPageMessageHolder.
 */
class StandardDetailBinder private constructor(holder: MessageHolder) : HolderDetailBinder(holder) {
    constructor(fragment: ChatMessageDetailFragment, viewModel: ChatViewModel) : this(
        SurveyOrWebPageMessageHolder(fragment.requireActivity(), chatTracker(fragment.requireActivity(), viewModel),
            fragment.viewLifecycleOwner, viewModel)
    )

    constructor(activity: FragmentActivity, chatListController: ChatListController, fragment: ChatMessageDetailFragment,
                viewModel: ChatViewModel) : this(SurveyOrWebPageMessageHolder(fragment.viewLifecycleOwner, viewModel))
}

/** A shop product message, bound by ShopProductMessageHolder with the quantities of [chatMapper]. */
class ExtendedDetailBinder(
    chatMapper: ChatMessageMapper,
    chatListController: ChatListController,
    viewModel: ChatViewModel,
    activity: FragmentActivity,
    fragment: ChatMessageDetailFragment,
) : HolderDetailBinder(
    ShopProductMessageHolder(chatMapper, chatTracker(activity, viewModel), viewModel, activity, fragment.viewLifecycleOwner)
)
