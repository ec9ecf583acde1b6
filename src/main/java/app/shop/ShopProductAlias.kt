package app.shop

/** The chat's shop product under the name ActionClickListener's offline purchase gives it. */
typealias ShopProduct = app.entity.ProductItem
