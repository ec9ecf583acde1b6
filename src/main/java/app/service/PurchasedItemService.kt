package app.service

import dao.PurchasedItemDao

/** Purchased items: [purchasedItemDao] reads them on the device, [images] keeps their images. */
class PurchasedItemService(val purchasedItemDao: PurchasedItemDao, val images: ImageService)
