package app.entity

/** A survey that the chat message [chatMessageUuid] asks (table survey). */
data class Survey(val id: Long, val chatMessageUuid: String, val title: String? = null)
