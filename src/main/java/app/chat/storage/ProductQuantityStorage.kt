package app.chat.storage

/** The chosen shop product quantities, which the detail sheet's view model keeps in its mapper. */
typealias ProductQuantityStorage = mapping.ChatMessageMapper
