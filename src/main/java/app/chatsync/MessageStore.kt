package app.chatsync

import app.data.RecordDao

/** The chats' settings on the device, kept by [dao]; UpsertRecordSuspend sets one. */
class MessageStore(@JvmField val dao: RecordDao)
