package imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared image loader. */
object ImageLoaders {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
