package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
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

    /** The messages of chat [chatId] in the server's order (then by time and uuid); follows later changes. */
    fun getChatMessages(chatId: Long): LiveData<List<ChatMessage>> =
        // Also when a message's stored content (a purchased-item collection, a survey, a shop product) arrives.
        database.invalidationTracker.createLiveData(arrayOf("chat_message", "chat_message_x_purchased_item_collection", "survey", "chat_message_x_shop_product"), false) {
            val query = SqlQueryFactory.acquire(
                1, "SELECT * FROM chat_message WHERE chatId = ? ORDER BY sortOrder, messageTime, uuid",
            )
            query.bindLong(1, chatId)
            database.readRows(query, ::read)
        }

    /** Stores [messages], each in place of the stored message with its uuid. */
    fun upsert(messages: List<ChatMessage>) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO chat_message (" + COLUMNS.joinToString(",") { "`$it`" } + ") VALUES (" +
                COLUMNS.joinToString(",") { "?" } + ")",
        )
        statement.use { database.runInTransaction {
            for (m in messages) {
                val values = listOf<Any?>(
                    m.uuid, m.chatId, m.id, m.type, m.status, m.origin?.name, m.senderType.name, m.senderId, m.text,
                    m.title, m.body, m.header, m.url, m.buttonText, m.buttonLabel, m.detailContent, m.textOne, m.textTwo, m.textThree,
                    m.textFour, m.conditionJson, m.carouselName, m.scrollKey, m.backgroundColor, m.textColor,
                    m.imageWidth.toLong(), m.imageHeight.toLong(), m.createdAt.time, m.updatedAt?.time,
                    if (m.sticky) 1L else 0L, m.sortOrder.toLong(),
                )
                values.forEachIndexed { i, v ->
                    when (v) {
                        null -> statement.bindNull(i + 1)
                        is Long -> statement.bindLong(i + 1, v)
                        else -> statement.bindString(i + 1, v.toString())
                    }
                }
                statement.executeInsert()
            }
        } }
    }

    fun delete(message: ChatMessage) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM chat_message WHERE uuid = ?")
        statement.bindString(1, message.uuid)
        statement.use { database.runInTransaction { statement.executeUpdateDelete() } }
    }

    companion object {
        private val COLUMNS = listOf(
            "uuid", "chatId", "id", "type", "status", "origin", "senderType", "senderId", "text", "title", "body",
            "header", "url", "buttonText", "buttonLabel", "detailContent", "textOne", "textTwo", "textThree", "textFour",
            "conditionJson", "carouselName", "scrollKey", "backgroundColor", "textColor", "imageWidth",
            "imageHeight", "messageTime", "updatedAt", "sticky", "sortOrder",
        )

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
            detailContent = c.text("detailContent"),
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
