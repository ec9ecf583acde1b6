/*
 * Bundles many unrelated zero-argument callbacks into one function type, where the integer kind
 * picks the branch in invoke and the single receiver field supplies that branch's input. The
 * branches return view-model store owners, reflection wrappers, a content-based map hash, a memory
 * cache, a shader, a decoded and orientation-corrected bitmap, grouped keyed entries, and a
 * resumed frame awaiter. Nothing is cached between calls, so every invoke repeats its work on the
 * current state of the receiver. The kind and the receiver's runtime type must agree, or the cast
 * in the chosen branch fails.
 */
package app.dispatch

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.ViewModelStoreOwner
import caching.BoundedStrongCache
import caching.WeakCache
import coil3.decode.ExifOrientationPolicy
import coil3.size.Scale
import collect.GrowableList
import collect.SlotMap
import compat.OptionsCompat
import components.ComponentFactory
import components.ComponentHost
import core.ValueSource
import coroutines.AwaiterImpl
import coroutines.CancellationErrors
import decode.BitmapDecoder
import decode.BitmapPaint
import decode.DecodeResult
import decode.ExceptionCatchingInput
import decode.ExifData
import decode.ExifInputStream
import decode.ExifSupport
import decode.ResourceMetadata
import descriptors.ScopeHolder
import exif.ExifReader
import geometry.PackedSize
import grouping.GroupedEntries
import imaging.Extras
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import memory.MaxSizeProvider
import memory.MemoryCacheImpl
import memory.StrongCache
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import pages.PageStoreOwnerProducer
import pages.ParentStoreOwnerProducer
import panels.PanelStoreOwnerProducer
import request.DecodeExtras
import runtime.CompositionContext
import runtime.CompositionHandle
import runtime.EntryList
import runtime.JoinedKey
import runtime.KeyedEntry
import runtime.RecomposerCore
import scopes.Scope
import screens.StoreOwnerProducer
import setup.ContextRef
import shared.ClassOwner
import shared.ClassOwnerData
import shared.EmptyStrongCache
import shared.MemberOwner
import shared.MemberOwnerData
import shared.PackageOwner
import shared.PackageOwnerData
import shared.ReflectionSupport
import shared.TypeImpl
import shared.TypeParameterImpl
import shared.TypeProvider
import sizing.TargetSize
import streams.SourceInputStream
import streams.Streams
import text.BrushSpan
import utils.Helpers
import views.ViewStoreOwnerProducer

/**
 * Zero-argument function whose behaviour is selected by [kind]; [receiver] holds the captured value.
 */
class LambdaDispatcher(
    @JvmField
    val kind: Int,
    @JvmField
    val receiver: Any?,
) : Lambda<Any?>(0), () -> Any? {

    constructor(handle: CompositionHandle, context: CompositionContext) : this(25, handle)

    /**
     * Casts the receiver to the type the branch expects, so a kind paired with the wrong receiver
     * throws ClassCastException rather than returning null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Returns the receiver itself, a fragment, so it can act as a view-model store owner
            // for other branches.
            0 -> receiver as EventFilterBottomSheetFragment
            // Delegates to a nested dispatcher and casts its result, so the nested one must yield
            // a ViewModelStoreOwner or this throws.
            1 -> (receiver as LambdaDispatcher).invoke() as ViewModelStoreOwner
            2 -> receiver as ScanQrFragment
            3 -> (receiver as LambdaDispatcher).invoke() as ViewModelStoreOwner
            // Computes the type from the provider on every call and passes it through
            // ReflectionSupport.wrap.
            4 -> ReflectionSupport.wrap((receiver as TypeProvider).compute())
            5 -> ClassOwnerData(receiver as ClassOwner)
            6 -> PackageOwnerData(receiver as PackageOwner)
            7 -> MemberOwnerData(receiver as MemberOwner)
            // Builds one TypeImpl per declared upper bound, keeping the bounds' order, with null
            // as the second argument.
            8 -> (receiver as TypeParameterImpl).descriptor.upperBounds.map { TypeImpl(it, null) }
            9 -> (receiver as ViewStoreOwnerProducer).invoke() as ViewModelStoreOwner
            // Sums the per-entry terms, so the result does not depend on map iteration order; Int
            // overflow wraps silently.
            10 -> {
                // Sum of (127 * key hash) xor value hash, with array values hashed by content.
                var hash = 0
                for ((key, value) in receiver as Map<String, Any>) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // Example: one entry whose key hash is 1 and whose value hash is 0 contributes
                    // 0 xor 127 = 127.
                    hash += valueHash xor (key.hashCode() * 127)
                }
                hash
            }
            11 -> receiver as EventsListFragment
            12 -> (receiver as LambdaDispatcher).invoke() as ViewModelStoreOwner
            13 -> receiver as RaceListBottomSheetFragment
            14 -> (receiver as LambdaDispatcher).invoke() as ViewModelStoreOwner
            15 -> {
                val model = receiver as widgets.ToggleModel
                // Flips the stored Boolean in place; a non-Boolean value throws at the cast.
                model.checked.value = !(model.checked.value as Boolean)
                Unit
            }
            16 -> {
                androidx.compose.ui.node.f_2.m(receiver as widgets.NodeElement)
                Unit
            }
            17 -> Helpers.resolve(receiver as ValueSource)
            18 -> {
                val context = (receiver as ContextRef).value as Context
                // Default share is 20% of memory; any exception while reading the service leaves
                // it at 0.2.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // Low-RAM devices get a smaller share of memory.
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // With only 0.2 or 0.15 possible here this always passes; it guards the range if
                // the constants change.
                require(0.0 <= percent && percent <= 1.0) { "percent must be in the range [0.0, 1.0]." }
                val maxSizeProvider = MaxSizeProvider(percent, context)
                val weakCache = WeakCache(1, 0.toByte())
                // The provider yields a Number; a size of zero or less selects a cache that holds
                // no strong references.
                val longValue = (maxSizeProvider.invoke() as Number).toLong()
                val strongCache: StrongCache = if (longValue > 0L) {
                    BoundedStrongCache(longValue, weakCache)
                } else {
                    EmptyStrongCache(17, weakCache)
                }
                // Both the strong cache and the memory cache receive the same weak cache instance,
                // so entries dropped from the strong side can still be found weakly.
                MemoryCacheImpl(strongCache, weakCache)
            }
            19 -> (receiver as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            20 -> (receiver as PageStoreOwnerProducer).invoke() as ViewModelStoreOwner
            21 -> (receiver as ParentStoreOwnerProducer).invoke() as ViewModelStoreOwner
            22 -> {
                val span = receiver as BrushSpan
                // 9205357640488583168L is the packed value of an unspecified size.
                if ((span.sizeState.value as PackedSize).packed != 9205357640488583168L) {
                    val sizeState = span.sizeState
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packed)) {
                        val size = (sizeState.value as PackedSize).packed
                        return span.brush.createShader(size)
                    }
                }
                null
            }
            23 -> {
                val options = BitmapFactory.Options()
                val decoder = receiver as BitmapDecoder
                val imageSource = decoder.source
                // Read errors are stored on this wrapper instead of escaping inside BitmapFactory,
                // so each decode is followed by a check of its exception field.
                val exceptionCatching = ExceptionCatchingInput(imageSource.source(), 0)
                val bufferedSource = Streams.buffer(exceptionCatching)
                // First pass only reads the bounds and the mime type.
                options.inJustDecodeBounds = true
                // Decoding from a peek of the buffer leaves the buffered bytes unconsumed for the
                // EXIF read and the real decode.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                (exceptionCatching.exception as Exception?)?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for mime types in ExifSupport; an unknown
                // mime type skips it.
                val readExif = when (decoder.exifPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        mimeType != null && ExifSupport.mimeTypes.contains(mimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (readExif) {
                    val exif = ExifReader(ExifInputStream(SourceInputStream(bufferedSource.peek(), 1), 0))
                    val orientation = exif.readInt(1, "Orientation")
                    // Values follow the EXIF orientation tag, e.g. 7 gives isFlipped true and
                    // rotationDegrees 90, while 1 or a missing tag gives no flip and 0.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(rotationDegrees, isFlipped)
                } else {
                    ExifData.NONE
                }
                (exceptionCatching.exception as Exception?)?.let { throw it }
                // The decoded bitmap is immutable; any flip or rotation is drawn into a new bitmap
                // later.
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val request = decoder.options
                if (sdkInt >= 26) {
                    val colorSpaceKey = DecodeExtras.colorSpace
                    if (Extras.getExtra(request, colorSpaceKey) as ColorSpace? != null) {
                        OptionsCompat.setPreferredColorSpace(options, Extras.getExtra(request, colorSpaceKey) as ColorSpace?)
                    }
                }
                options.inPremultiplied = Extras.getExtra(request, DecodeExtras.premultiplied) as Boolean
                var config = Extras.getExtra(request, DecodeExtras.bitmapConfig) as Bitmap.Config?
                val rotation = exifData.rotationDegrees
                val flipped = exifData.isFlipped
                // A flipped or rotated image needs a concrete software config, because the decoded
                // bitmap's config is reused for the transformed copy.
                if ((flipped || rotation > 0) && (config == null || Helpers.isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, which carries no alpha, and only when ARGB_8888
                // was about to be used.
                if (Extras.getExtra(request, DecodeExtras.allowRgb565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass, so a half-float source stays RGBA_F16
                // unless a hardware bitmap was requested.
                options.inPreferredConfig = if (sdkInt >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.metadata()
                val context = request.context
                val size = request.size
                // For resources at original size BitmapFactory scales from the resource density to
                // the display density instead of sampling.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // outWidth and outHeight describe the stored image, so a 90 or 270
                            // rotation swaps them to match the displayed orientation.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = request.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) {
                                srcWidth
                            } else {
                                androidx.camera.core.impl.utils.executor.g_2.w(size.width, scale)
                            }
                            val dstHeight = if (size == TargetSize.ORIGINAL) {
                                srcHeight
                            } else {
                                androidx.camera.core.impl.utils.executor.g_2.w(size.height, scale)
                            }
                            // Integer division and highestOneBit round the ratio down to a power
                            // of two; a target larger than the source gives 0, later raised to 1.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            // Example: source 4000x3000, target 1000x1000. FILL takes min(4, 2) =
                            // 2 so the image still covers the target; FIT takes max(4, 2) = 4 so
                            // it fits inside.
                            var sampleSize = when (scale) {
                                Scale.FILL -> min(widthRatio, heightRatio)
                                Scale.FIT -> max(widthRatio, heightRatio)
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // Continuing the example, FILL at sample 2 sees 2000x1500, giving
                            // scales 0.5 and 0.667 and taking the larger, 0.667; FIT at sample 4
                            // sees 1000x750, giving 1.0 and 1.333 and taking the smaller, 1.0.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale) {
                                Scale.FILL -> max(widthScale, heightScale)
                                Scale.FIT -> min(widthScale, heightScale)
                            }
                            // With limitToOriginal the result is never enlarged past the sampled
                            // size.
                            if (request.limitToOriginal && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            // An exact 1.0, as in the FIT example, turns density scaling off.
                            val unscaled = scaleFactor == 1.0
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                // The remaining scale is expressed as a density ratio.
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity; pinning
                                    // one side at Int.MAX_VALUE keeps the most precision in the
                                    // rounded other side.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // Without valid bounds from the first pass, the image is decoded at
                            // full size with no sampling or scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // This pass consumes the buffered source, and use closes it afterwards even if
                // decoding throws.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                (exceptionCatching.exception as Exception?)?.let { throw it }
                // A null result with no stored read error means the bytes were not a format
                // BitmapFactory could decode.
                var bitmap: Bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Tags the bitmap with the display density so it draws at its pixel size rather
                // than being rescaled again by the drawable.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        // The flip is applied before the rotation; both pivot on the bitmap
                        // centre.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // After rotating about the centre, the bounds can lie partly at negative
                    // coordinates, so the matrix is shifted to put their top-left corner at the
                    // origin.
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A 90 or 270 rotation swaps the output's width and height, e.g. a decoded
                    // 400x300 bitmap becomes 300x400.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaint.paint)
                    // The source bitmap is recycled once it is drawn, so only the transformed copy
                    // stays in use.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val image = Extras.asImage(BitmapDrawable(context.resources, bitmap))
                // Reports whether the pixels differ from the full source size, through sampling or
                // density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(image, isSampled)
            }
            24 -> (receiver as PanelStoreOwnerProducer).invoke() as ViewModelStoreOwner
            25 -> throw NullPointerException()
            26 -> {
                val entryList = receiver as EntryList
                // The map is presized to the entry count, which is the most distinct keys it can
                // get.
                val map = SlotMap(entryList.entries.size)
                val entries = entryList.entries
                for (index in 0 until entries.size) {
                    val entry = entries[index] as KeyedEntry
                    var value: Any = entry
                    // Entries with data are keyed by key and data together, so equal keys with
                    // different data fall into separate groups.
                    val key: Any = if (entry.data != null) JoinedKey(entry.key, entry.data) else entry.key
                    // A negative slot means the key is absent and its bitwise inverse is where to
                    // insert; otherwise the slot holds the key already.
                    val slot = map.findInsertSlot(key)
                    val isNew = slot < 0
                    val existing = if (isNew) null else map.values[slot]
                    // Entries sharing a key are collected into one list.
                    if (existing != null) {
                        if (existing is GrowableList) {
                            existing.add(value)
                            value = existing
                        } else {
                            val list = GrowableList(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                GroupedEntries(map)
            }
            27 -> {
                val recomposer = receiver as RecomposerCore
                // The awaiter is taken and the state checked under stateLock, so both reflect one
                // consistent moment.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.takeAwaiterLocked()
                    // States at or below ShuttingDown throw a cancellation error carrying the
                    // recomposer's close cause.
                    if ((recomposer.state.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                        throw CancellationErrors.create(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    pending
                }
                // Resuming happens after the synchronized block, so the awaiter's continuation
                // never runs while stateLock is held.
                if (awaiter != null) {
                    (awaiter as AwaiterImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }
            28 -> {
                val host = receiver as ComponentHost
                // A new factory is built on every call from the host's current context and config.
                ComponentFactory(host.context, host.config)
            }
            else -> ((receiver as ScopeHolder).compute as (Any?) -> Any?)
                .invoke(kotlin.reflect.jvm.internal.impl.types.checker.f_2.a) as Scope
        }
    }
}
