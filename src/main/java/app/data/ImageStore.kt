package app.data

import app.service.ImageMeta
import cache.CacheKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** The image files on the device, by the key of the object they belong to (a queued photo). */
class ImageStore : ConcurrentHashMap<CacheKey, ImageMeta>()

/** The folder on the device that the chat keeps its files in. */
class FileStore(val directory: File)
