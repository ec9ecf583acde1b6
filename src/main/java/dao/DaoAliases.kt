package dao

// The same DAOs as in the packages named, under the names the detail sheet imports.
typealias ShopProductDao = app.dao.ShopProductDao
/** The chats' stored settings. */
typealias ChatStorageDao = app.data.RecordDao
