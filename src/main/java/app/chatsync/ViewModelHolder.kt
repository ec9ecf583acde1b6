package app.chatsync

import android.content.Context
import app.data.PreferencesStore
import app.dispatch.DismissCallback
import app.lambda2.Callback
import app.model.BottomSheetBehavior2
import com.garnoro.close.api.facade.UserApiFacade
import model.ChatUser

/**
 * The chat session of the app's user. [appUser] is the user the app takes part in chats as: set
 * when a session signs in with the chat's server (not part of this build), null until then.
 * SessionFactory builds it with its services; the app graph without them.
 */
class ViewModelHolder(
    val context: Context? = null,
    val preferencesStore: PreferencesStore? = null,
    val databaseHolder: DatabaseHolder? = null,
    val chatService: ChatService? = null,
    val syncCache: SyncCache? = null,
    val invitationSyncer: InvitationSyncer? = null,
    val imageService: ImageService? = null,
    val publisherSyncer: PublisherSyncer? = null,
    val userStore: UserStore? = null,
    val userApi: UserApiFacade? = null,
) {
    var appUser: ChatUser? = null

    /** The conversations the session has saved (InitConversationSuspend). */
    @JvmField val store = ItemStore<BottomSheetBehavior2>()

    /** The conversations bound to the session, in the order bound. */
    val conversations: MutableList<BottomSheetBehavior2> = java.util.Collections.synchronizedList(ArrayList())

    /** The conversation the session shows now; null before one is opened. */
    @JvmField var activeConversation: BottomSheetBehavior2? = null

    /** Told when the session's conversation is dismissed; kept by [start]. */
    var dismissCallback: DismissCallback? = null
        private set

    fun bind(conversation: BottomSheetBehavior2) {
        conversations.add(conversation)
    }

    /** Starts the session: [notifier] is kept for the dismissal, [onComplete] gets the active conversation. */
    fun start(context: Context, notifier: DismissCallback, onComplete: Callback) {
        dismissCallback = notifier
        onComplete(activeConversation)
    }
}
