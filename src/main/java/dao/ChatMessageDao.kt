package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import app.types.MessageOrigin
import database.ChatDatabase
import database.SqlQueryFactory
import database.long
import database.longOrNull
import database.readRows
import database.text
import model.ChatMessage
import support.ContextHolder
import types.SenderType
import java.util.Date

/**
 * Reads the chat's messages (table chat_message of ChatDatabase). [database] is the database it
 * runs its queries on; callers that build their own queries (ChatMessageQuery) pass it to Room.
 */
class ChatMessageDao(@JvmField val database: RoomDatabase) {

    /**
     * A DAO on the chat database of [holder]'s context. [version] is the chat schema version the
     * caller was written for; the database itself decides the one it opens.
     */
    constructor(version: Int, holder: ContextHolder) : this(ChatDatabase.get(holder.context!!))

    /** The message with [uuid], or null. */
    fun findByUuid(uuid: String): ChatMessage? {
        val query = SqlQueryFactory.acquire(1, "SELECT * FROM chat_message WHERE uuid = ? LIMIT 1")
        query.bindString(1, uuid)
        database.assertNotSuspendingTransaction()
        return database.readRows(query, ::read).firstOrNull()
    }

    fun delete(message: ChatMessage) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM chat_message WHERE uuid = ?")
        statement.bindString(1, message.uuid)
        database.runInTransaction { statement.executeUpdateDelete() }
    }

    companion object {
        /** The shared DAO; replaced by the image viewer each time its view is made. */
        @JvmStatic
        var instance: ChatMessageDao? = null

        /** The ChatMessage of the cursor's current chat_message row. */
        fun read(c: Cursor): ChatMessage = ChatMessage(
            uuid = c.text("uuid")!!, chatId = c.long("chatId"), id = c.long("id"), type = c.text("type"),
            status = c.text("status"), origin = c.text("origin")?.let { MessageOrigin.valueOf(it) },
            senderType = SenderType.valueOf(c.text("senderType")!!), senderId = c.longOrNull("senderId"),
            text = c.text("text"), title = c.text("title"), body = c.text("body"), header = c.text("header"),
            url = c.text("url"), buttonText = c.text("buttonText"), buttonLabel = c.text("buttonLabel"),
            textOne = c.text("textOne"), textTwo = c.text("textTwo"), textThree = c.text("textThree"),
            textFour = c.text("textFour"), conditionJson = c.text("conditionJson"),
            carouselName = c.text("carouselName"), scrollKey = c.text("scrollKey"),
            backgroundColor = c.text("backgroundColor"), textColor = c.text("textColor"),
            imageWidth = c.long("imageWidth").toInt(), imageHeight = c.long("imageHeight").toInt(),
            createdAt = Date(c.long("messageTime")), updatedAt = c.longOrNull("updatedAt")?.let(::Date),
            sticky = c.long("sticky") != 0L, sortOrder = c.long("sortOrder").toInt(),
        )
    }
}
