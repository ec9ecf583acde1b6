package crop

/** Glide's centre crop, under the name the chat rows use. */
typealias CropTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop
