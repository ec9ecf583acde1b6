package callbacks

/** Told when the user asks to share the chat's link. */
fun interface OnShareChatLinkCallback {
    fun onShareChatLink()
}
