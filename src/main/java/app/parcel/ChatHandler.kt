package app.parcel

/** Made only by ParcelCreator kind 0 from a parcelled name and colour, which nothing in the tree writes. */
class ChatHandler(color: Int, name: String)
