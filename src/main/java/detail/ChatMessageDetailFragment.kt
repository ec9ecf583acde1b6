package detail

import com.garnoro.close.ui.chat.ChatFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The chat message detail sheet. Callers pass the message UUID in the arguments under
 * "ARGS_CHAT_MESSAGE_UUID" and show it with the tag "ChatMessageDetailFragment".
 */
class ChatMessageDetailFragment : BottomSheetDialogFragment() {

    /** The chat screen the sheet was opened from; callers set it before showing the sheet. */
    var chatFragment: ChatFragment? = null
}
