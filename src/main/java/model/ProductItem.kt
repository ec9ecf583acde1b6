package model

/** A shop product of the chat: the row of table shop_product. */
typealias ProductItem = app.entity.ProductItem
