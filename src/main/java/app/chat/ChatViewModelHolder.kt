package app.chat

/** A part of the detail sheet that holds the sheet's view model. */
interface ChatViewModelHolder {
    val viewModel: app.chat.ui2.ChatViewModel
}
