package cache

/** Glide's cache signature of a loaded image; a changed key loads the image again. */
typealias ImageSignature = com.bumptech.glide.signature.ObjectKey
