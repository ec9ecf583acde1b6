/*
 * Acts as one zero-argument callback for many unrelated jobs: the integer id picks a branch of
 * invoke, and dispatcher is cast to whatever type that branch needs, so an id paired with the
 * wrong dispatcher fails with a ClassCastException. Most branches return a ViewModelStoreOwner,
 * either taken from a provider or from a nested DispatchLambda, so the owner is only looked up
 * when the callback runs. Other branches list certificates, run a stored lambda, collect declared
 * names, load annotations, build a coroutine context or hand back a fragment. One branch performs
 * a complete BitmapFactory decode with sampling, density scaling and EXIF orientation. Instances
 * keep no mutable state, and each call reads dispatcher again.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner
import app.circuitbreaker.CircuitBreakerStoreProvider
import client.ClientHolder
import coil.size.Scale
import com.google.android.gms.internal.measurement.y1_2
import compat.ColorSpaceCompat
import components.Components
import coroutines.ContextName
import coroutines.HandlerKey
import coroutines.RootJob
import declarations.FunctionDeclaration
import decode.BitmapDecoder
import decode.DecodeMode
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExifData
import decode.ExifUtils
import decode.ResourceMetadata
import descriptors.PropertyDeclaration
import deserialization.AnnotatedClass
import deserialization.DeserializedClass
import deserialization.DeserializedScope
import exif.ExifReader
import handlers.SilentExceptionHandler
import imageio.ExceptionCatchingSource
import imageio.ExifInputStream
import imagesize.ImageSize
import injection.InjectionParameters
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.load.kotlin.d_2
import kotlin.reflect.jvm.internal.impl.types.w_2
import names.NameResolver
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import owner.StoreOwnerProducer
import producers.DeferredProducer
import producers.ValueProducer
import app.profile.ProfileViewModelProvider
import app.cyvirex.CyviRexStoreProvider
import app.profilesetup.GpsNavigationProvider
import app.profilesetup.ProfileSetupTargetLambda
import sizeutil.SizeUtils
import stream.SourceInputStream
import stream.Streams
import app.timeline.DispatchingSupplier
import app.ui.util.ValueConverter
import java.security.cert.X509Certificate

// Zero-argument callback whose behaviour is selected by [id] and which works on [dispatcher].
class DispatchLambda(
    val id: Int,
    val dispatcher: Any?
) : () -> Any? {
    /**
     * Branches on id alone, and the dispatcher must be the type the chosen branch casts to. Any id
     * outside 0 to 28 falls through to the final branch.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Case 0 needs a non-null listener or the !! throws. Every returned certificate is
                // cast to X509Certificate, so a certificate of any other type throws.
                val certificateHolder = dispatcher as CertificateHolder
                return certificateHolder.listener!!.certificates().map { it as X509Certificate }
            }

            1 -> {
                ((dispatcher as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                return Unit
            }

            2 -> {
                // Decodes the image with BitmapFactory, honouring EXIF orientation, sampling and density.
                val options = BitmapFactory.Options()
                val pair = dispatcher as BitmapDecoder
                val imageSource = pair.source

                val rawSource = imageSource.source()

                // Wrapping the raw source records read failures so they are not lost inside
                // BitmapFactory. Its exception field is checked and rethrown after each pass.
                val exceptionCatchingSource = ExceptionCatchingSource(rawSource, 1)

                val invalidImageData = Streams.buffer(exceptionCatchingSource)


                // With inJustDecodeBounds set, decodeStream returns no bitmap but fills outWidth,
                // outHeight, outMimeType and outConfig. The sizing and config choices below rely
                // on these values.
                options.inJustDecodeBounds = true

                BitmapFactory.decodeStream(
                    SourceInputStream(
                        invalidImageData.peek(), 1
                    ),
                    null,
                    options
                )

                val exception2 = exceptionCatchingSource.exception
                if (exception2 != null) {
                    throw exception2
                }


                var mimeType: String?
                options.inJustDecodeBounds = false


                val paint = DecodeUtils.paint

                mimeType = options.outMimeType
                val exifMimeTypes = ExifUtils.supportedMimeTypes

                val policy = pair.orientationPolicy

                // RESPECT_PERFORMANCE reads EXIF only for MIME types listed by ExifUtils, IGNORE
                // never reads it and RESPECT_ALL always does. An unknown or null MIME type under
                // RESPECT_PERFORMANCE leaves orientation at NONE.
                val readExif = when (policy) {
                    DecodeMode.RESPECT_PERFORMANCE -> {
                        mimeType != null && ExifUtils.supportedMimeTypes.contains(mimeType)
                    }

                    DecodeMode.IGNORE -> false

                    DecodeMode.RESPECT_ALL -> true
                }

                var orientation: ExifData = ExifData.NONE

                if (readExif) {

                    val byteArray = invalidImageData.peek()


                    val exifStream = SourceInputStream(byteArray, 1)

                    val foo = ExifReader(
                        ExifInputStream(
                            exifStream,
                            1
                        )

                    )
                    val fooo = foo.readAttribute(1, "Orientation")

                    // EXIF orientation values 2, 4, 5 and 7 are the mirrored ones. For example, 7
                    // counts as mirrored and maps to 90 degrees below, while 3 means 180 degrees
                    // with no mirror.
                    val isFlipped = fooo == 2 ||
                            fooo == 7 || fooo == 4 || fooo == 5


                    val degrees = when (foo.readAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }

                    orientation = ExifData(degrees, isFlipped)
                }

                // This catches failures raised while the EXIF stream was read, before any decode
                // settings are changed.
                val bmfException = exceptionCatchingSource.exception
                if (bmfException != null) {
                    throw bmfException
                }

                options.inMutable = false

                val decodeFdAllocMem = Build.VERSION.SDK_INT
                val bitmapFactoryOptions = pair.options
                // A preferred colour space can only be set on API 26 and above, so older devices
                // never apply the requested one.
                if (decodeFdAllocMem >= 26) {
                    val colorSpace = bitmapFactoryOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaceCompat.setPreferredColorSpace(
                            options,
                            colorSpace
                        )
                    }
                }



                options.inPremultiplied = bitmapFactoryOptions.premultiplied

                val degrees = orientation.rotationDegrees
                val horizontal = orientation.isFlipped

                var formal = bitmapFactoryOptions.config

                // Rotating or mirroring redraws the bitmap through a software Canvas. A missing or
                // hardware config is therefore replaced with ARGB_8888.
                if ((horizontal || degrees > 0) && (formal == null || ValueConverter.isHardwareConfig(
                        formal
                    ))
                ) {
                    formal = Bitmap.Config.ARGB_8888
                }

                val android = bitmapFactoryOptions.allowRgb565

                // JPEG has no alpha channel, so when allowRgb565 is set, ARGB_8888 is lowered to
                // RGB_565, which uses half the memory per pixel.
                if (android && formal == Bitmap.Config.ARGB_8888
                    && "image/jpeg" == options.outMimeType
                ) {
                    formal = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reports RGBA_F16 keeps that wide-range config, unless
                // HARDWARE was chosen.
                if (decodeFdAllocMem >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && formal != Bitmap.Config.HARDWARE) {
                    formal = Bitmap.Config.RGBA_F16
                }

                options.inPreferredConfig = formal

                val source = imageSource.metadata()

                val resourceMetadata = source as? ResourceMetadata
                val context = bitmapFactoryOptions.context

                val size = bitmapFactoryOptions.size

                // Sizing takes one of three paths. A resource at ORIGINAL size is scaled from its
                // own density to the screen density. Known positive bounds get a sample size and a
                // density-based scale. Unknown bounds are decoded at full size without scaling.
                if (resourceMetadata != null && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = resourceMetadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 and 270 degrees the width and height are swapped, so the target is
                    // compared with the image as it will appear after rotation.
                    val sourceWidth = if (degrees != 90 && degrees != 270) options.outWidth else options.outHeight
                    val sourceHeight = if (degrees != 90 && degrees != 270) options.outHeight else options.outWidth

                    val scale2 = bitmapFactoryOptions.scale

                    val targetWidth = if (size == ImageSize.ORIGINAL) {
                        sourceWidth
                    } else {
                        SizeUtils.toPx(size.width, scale2)
                    }
                    val targetHeight = if (size == ImageSize.ORIGINAL) {
                        sourceHeight
                    } else {
                        SizeUtils.toPx(size.height, scale2)
                    }

                    // BitmapFactory uses powers of two for inSampleSize, so each ratio is rounded
                    // down with highestOneBit. For 4000x3000 into 1000x1000 this gives 4 and 2:
                    // FILL takes 2 and FIT takes 4. A source smaller than its target gives 0,
                    // which is raised to 1 below.
                    val widthSampleSize = Integer.highestOneBit(sourceWidth / targetWidth)
                    val heightSampleSize = Integer.highestOneBit(sourceHeight / targetHeight)
                    var sampleSize5 = when (scale2) {
                        Scale.FILL -> min(widthSampleSize, heightSampleSize)
                        Scale.FIT -> max(widthSampleSize, heightSampleSize)
                    }
                    if (sampleSize5 < 1) {
                        sampleSize5 = 1
                    }
                    options.inSampleSize = sampleSize5

                    // This is the scale still needed after sampling. FILL samples to 2000x1500,
                    // giving 0.5 and about 0.667, and keeps the larger so the target is covered.
                    // FIT samples to 1000x750, giving 1.0 and about 1.333, and keeps the smaller
                    // so the image fits.
                    val sampleSizeDecimal = sampleSize5.toDouble()
                    val widthPercent = targetWidth / (sourceWidth / sampleSizeDecimal)
                    val heightPercent = targetHeight / (sourceHeight / sampleSizeDecimal)

                    var scaleFactor = when (scale2) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    // noUpscaling caps the factor at 1.0, so decoding never enlarges a small image
                    // when it is set.
                    if (bitmapFactoryOptions.noUpscaling && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isUnscaled = scaleFactor == 1.0
                    options.inScaled = !isUnscaled
                    // The factor is encoded as the ratio inTargetDensity / inDensity, with
                    // Int.MAX_VALUE on one side for precision. A factor of 0.667 gives inDensity
                    // Int.MAX_VALUE and inTargetDensity about two thirds of it, which turns the
                    // 2000x1500 sample into roughly 1333x1000.
                    if (!isUnscaled) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }


                // use closes the buffered source after this real decode, so the source cannot be
                // peeked again after this point.
                val decodedBitmap = invalidImageData.use {
                    BitmapFactory.decodeStream(
                        SourceInputStream(
                            it, 1
                        ),
                        null,
                        options
                    )
                }


                // This rethrows any read failure from the real decode before the null check, so
                // I/O errors are reported as themselves and not as a decode failure.
                val exceptionn = exceptionCatchingSource.exception
                if (exceptionn != null) {
                    throw exceptionn
                }

                // BitmapFactory signals data it cannot decode by returning null instead of
                // throwing.
                if (decodedBitmap == null) {

                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                // Setting the bitmap density to the screen density means BitmapDrawable does not
                // rescale it a second time when drawn.
                decodedBitmap.setDensity(context.resources.displayMetrics.densityDpi)


                var bitmap: Bitmap = decodedBitmap


                val degrees2 = orientation.rotationDegrees

                val flipX = orientation.isFlipped

                // Mirroring and rotation are both applied about the bitmap centre, and the result
                // is then shifted back to the origin. For a 400x300 bitmap rotated 90 degrees,
                // mapRect gives left 50 and top -50. The matrix is then translated by (-50, 50)
                // and drawn into a 300x400 output.
                if (flipX || degrees2 > 0) {
                    val matrix = Matrix()

                    val x1 = bitmap.width / 2f
                    val y1 = bitmap.height / 2f

                    if (flipX) {
                        matrix.postScale(
                            (-1f),
                            1f,
                            x1, y1
                        )
                    }

                    if (degrees2 > 0) {
                        matrix.postRotate(degrees2.toFloat(), x1, y1)
                    }
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val rotated = RectF(0f, 0f, width, height)
                    matrix.mapRect(rotated)

                    val dstLeft = rotated.left
                    val dstTop = rotated.top
                    if (dstLeft != 0f || dstTop != 0f) {
                        matrix.postTranslate(
                            -dstLeft,
                            -dstTop
                        )
                    }

                    val output = if (degrees2 != 90 && degrees2 != 270) {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }

                    Canvas(output).drawBitmap(
                        bitmap,
                        matrix,
                        DecodeUtils.paint
                    )
                    // The decoded bitmap is recycled once it has been copied, so only the
                    // transformed output is used afterwards.
                    bitmap.recycle()
                    bitmap = output
                }


                val res = context.resources

                val drawable = BitmapDrawable(res, bitmap)

                // The second flag is true whenever sampling or density scaling changed the decoded
                // size from the source size.
                return DecodeResult(
                    drawable,
                    options.inSampleSize > 1 || options.inScaled
                )
            }

            // Case 3 collects the names of functions and properties from every supertype's
            // contributed descriptors. It then adds the class's own function and property names,
            // resolved through its name resolver. The HashSet drops duplicates.
            3 -> {
                val ctx = dispatcher as d_2
                val names = HashSet<Any?>()
                val deserializedClass = ctx.d as DeserializedClass

                for (supertype in deserializedClass.supertypes.compute() as Collection<*>) {
                    for (descriptor in (supertype as w_2).X().contributedDescriptors()) {
                        if (descriptor is FunctionDeclaration || descriptor is PropertyDeclaration) {
                            names.add(descriptor.name)
                        }
                    }
                }

                val classProto = deserializedClass.classProto
                val context = deserializedClass.context
                for (function in classProto.functionList) {
                    names.add(y1_2.p(context.nameResolver as NameResolver, function.name))
                }
                for (property in classProto.propertyList) {
                    names.add(y1_2.p(context.nameResolver as NameResolver, property.name))
                }

                return names + names
            }

            4 -> {
                val scope = dispatcher as DeserializedScope
                // Case 4 returns null when extraNames is null. Otherwise it returns the union of
                // the scope's own names, the index keys and those extra names.
                return scope.extraNames()?.let { internalNames ->
                    scope.ownNames() + scope.index.byName.keys + internalNames
                }
            }

            5 -> {
                val som = dispatcher as AnnotatedClass
                val context = som.context

                // Case 5 loads the container's annotations through the components' annotation
                // loader and copies them into a list.
                return (context.components as Components).annotationLoader.loadAnnotations(
                    som.container, context.nameResolver as NameResolver
                ).toList()
            }

            6 -> {
                // Each branch that returns a fragment hands back the dispatcher itself, unchanged.
                return dispatcher as WeatherAlertDetailBottomSheet
            }

            // The nested DispatchLambda is invoked only now, and its result is cast. A result that
            // is not a ViewModelStoreOwner throws a ClassCastException.
            7 -> return ((dispatcher as DispatchLambda).invoke() as ViewModelStoreOwner)

            8 -> return dispatcher as ArticleBottomSheetFragment
            9 -> return ((dispatcher as DispatchLambda).invoke() as ViewModelStoreOwner)

            10 -> return ((dispatcher as DispatchingSupplier).get() as ViewModelStoreOwner)
            11 -> return ((dispatcher as DispatchingSupplier).get() as ViewModelStoreOwner)
            12 -> return ((dispatcher as StoreOwnerProducer).produce() as ViewModelStoreOwner)

            13 -> return (dispatcher as TracxPlusSubscribeFragment)
            14 -> return ((dispatcher as DispatchLambda).invoke() as ViewModelStoreOwner)
            15 -> return ((dispatcher as DispatchingSupplier).get() as ViewModelStoreOwner)
            16 -> return ((dispatcher as DispatchingSupplier).get() as ViewModelStoreOwner)
            17 -> return ((dispatcher as DispatchingSupplier).get() as ViewModelStoreOwner)

            18 -> return ((dispatcher as ProfileViewModelProvider).provide() as ViewModelStoreOwner)
            // Case 19 only builds a string from the parameters' string form.
            19 -> return ("| put parameters on stack ${dispatcher as InjectionParameters} ")
            20 -> return ((dispatcher as CircuitBreakerStoreProvider).provide() as ViewModelStoreOwner)
            21 -> return ((dispatcher as CyviRexStoreProvider).provide() as ViewModelStoreOwner)

            22 -> {

                val clientHolder = dispatcher as ClientHolder
                // Case 22 combines, in this order, a RootJob built with null, a
                // SilentExceptionHandler, the holder's client and a ContextName into one context.
                val rootJob = RootJob(null)
                val handlerKey = HandlerKey
                return rootJob.plus(SilentExceptionHandler(handlerKey, 1))
                    .plus(clientHolder.client)
                    .plus(ContextName("ktor-okhttp-context"))

            }

            23 -> return dispatcher as ContactBottomSheetFragment

            24 -> return ((dispatcher as DispatchLambda).invoke() as ViewModelStoreOwner)

            25 -> {
                // Case 25 requires the DeferredProducer to also be a ValueProducer and returns
                // whatever it produces.
                val deferredProducer = dispatcher as DeferredProducer
                val valueProducer = deferredProducer as ValueProducer

                return valueProducer.produce()
            }

            26 -> return dispatcher as CountryListFragment

            27 -> return ((dispatcher as DispatchLambda).invoke() as ViewModelStoreOwner)

            28 -> return ((dispatcher as GpsNavigationProvider).provide() as ViewModelStoreOwner)
            else -> {
                // Every id not matched above, including negative ones, takes its owner from the
                // target that ProfileSetupTargetLambda resolves.
                return ((dispatcher as ProfileSetupTargetLambda).resolveTarget() as ViewModelStoreOwner)
            }
        }
    }
}
