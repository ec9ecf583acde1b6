package app.dao

// The same DAO as in the package named, under the name the sync imports.
typealias ChatMessageDao = dao.ChatMessageDao
