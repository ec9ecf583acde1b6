package types

/** The kind of an image that belongs to a purchased item or ticket. */
enum class ImageType { PURCHASED_ITEM_PROOF, PURCHASED_ITEM_ARTWORK, TICKET_ARTWORK }
