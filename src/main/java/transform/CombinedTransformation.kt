package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation

/** Glide's chain of bitmap transformations, under the name the chat rows use. */
typealias CombinedTransformation = MultiTransformation<Bitmap>
