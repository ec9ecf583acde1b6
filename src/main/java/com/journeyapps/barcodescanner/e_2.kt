/*
 * Not ZXing code: an R8-merged class of the app's own use cases that R8 left under a name in the
 * barcode scanner library's package. [kind] selects the use case (25: a chat message's purchased
 * items, whose [b] is a PurchasedItemService; 12: payments, whose [b] is a PaymentRepository), and
 * [b] is the dependency it works with.
 */
package com.journeyapps.barcodescanner

class e_2(val kind: Int, @JvmField val b: Any)
