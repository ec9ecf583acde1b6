package app.data

import androidx.room.RoomDatabase

/** The chat service's store of chats on the device, on [database]. */
class StoreDao(@JvmField val database: RoomDatabase)

/** The chat service's store of the session on the device, on [database]. */
class SessionDao(@JvmField val database: RoomDatabase)
