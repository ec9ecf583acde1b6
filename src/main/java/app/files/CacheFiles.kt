package app.files

import java.io.File

/** Folders below a cache directory. */
object CacheFiles {

    /** The image cache folder, "image_cache", as Coil names its default disk cache folder. */
    fun subdirectory(cacheDir: File): File = cacheDir.resolve("image_cache")
}
