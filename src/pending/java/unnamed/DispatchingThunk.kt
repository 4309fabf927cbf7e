/*
 * Wraps thirty small actions in one Function0 and picks the action by kind each time invoke runs.
 * Each branch casts target to the type it needs, so a kind paired with the wrong target throws
 * ClassCastException. Most branches read a property, fire a callback and return Unit, or build a
 * value such as a wake lock or an interceptor list. Kind 18 hands its target to decode. That
 * method peeks at the image stream for bounds and EXIF orientation, then picks sampling and
 * scaling. It decodes once more and redraws the bitmap when EXIF asks for a flip or rotation.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.PowerManager
import coil3.size.Precision
import coil3.size.Scale
import com.auth0.android.provider.AuthenticationActivity
import com.datadog.android.core.internal.thread.BackPressuredBlockingQueue
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.feature.conversation.single.interaction.ActivityInteractionDialog
import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel
import com.telmelia.feature.conversation.single.thread.ActivityThreadToolbar
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.cio.MultipartEvent
import java.util.Objects
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.flow.update
import okio.buffer

/**
 * A single [Function0] that runs one of several small lambdas, chosen by [kind],
 * against the captured [target].
 */
class DispatchingThunk(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 28 have their own branches; any other value, negative ones included, falls to the
     * else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
        1 -> (target as AccessFilterState).filter
        2 -> {
            val profile = target as UserProfile
            // Nulls are dropped before joining, so a missing last name gives just the first name
            // with no trailing space, and two nulls give an empty string.
            listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
        }
        3 -> (target as ActivityThreadCommonViewModel).uiState.value.clicker
        4 -> {
            val dialog = target as ActivityInteractionDialog
            val context = dialog.requireContext()
            // The toast appears only when launchSettings reports a failure; the branch returns
            // Unit either way.
            if (launchSettings(context).exceptionOrNull() != null) {
                dialog.showToastResource(R.string.error_unable_to_open)
            }
            Unit
        }
        5 -> {
            val me = target as CallThread
            me.onItemSelected.invoke(me.itemId)
            Unit
        }
        6 -> {
            val toolbar = target as ActivityThreadToolbar
            toolbar.eventSink.send(toolbarEvent(toolbar))
            Unit
        }
        7 -> (target as ScreenState4).content
        8 -> {
            val powerManager = (target as WakeLockHolder2).context.getSystemService("power") as PowerManager
            // Returns a new wake lock that is not yet acquired; the caller must acquire and
            // release it.
            powerManager.newWakeLock(32, "Lumen:CallProximityWakeLock")
        }
        9 -> {
            performWork(target as PendingWork)
            Unit
        }
        10 -> (target as ValueSource).read()
        11 -> {
            val client = target as GraphQlClient
            val builder = client.builder
            // The list order is head interceptors, the optional one if set, middle, inner, the
            // override or a fallback, tail, then the network interceptor, which is always last.
            buildList {
                addAll(builder.headInterceptors)
                val optional = client.optionalInterceptor
                if (optional != null) {
                    add(optional)
                }
                addAll(builder.middleInterceptors)
                addAll(builder.innerInterceptors)
                // When no override interceptor is set, a fallback from the interceptor package
                // fills this slot, so it is never skipped.
                add(
                    client.overrideInterceptor
                        ?: com.apollographql.apollo.interceptor.a(com.apollographql.apollo.interceptor.b.c)
                )
                addAll(builder.tailInterceptors)
                add(client.networkInterceptor)
            }
        }
        12 -> {
            val state = target as AudioSliderState
            state.onValueChange.invoke(state.value)
            Unit
        }
        13 -> {
            val activity = target as AuthenticationActivity
            AuthenticationActivity.u(Intent())
            activity.finish()
            Unit
        }
        14 -> (target as AvatarImage).value
        // The value is appended right after the colon with no space.
        15 -> "BackPressuredBlockingQueue reached capacity:" + (target as BackPressuredBlockingQueue<*>).v
        16 -> (target as com.auth0.android.request.internal.a).c()
        // Returns target unchanged, as kind 20 does too.
        17 -> target
        18 -> decode(target as coil3.decode.a)
        19 -> {
            (target as UiStateViewModel).state.update { UiStateViewModel.RESET_STATE }
            Unit
        }
        20 -> target
        21 -> CIOHeaders.b(target as CIOHeaders)
        22 -> CIOMultipartDataBase.a(target as MultipartEvent.MultipartPart)
        23 -> (target as AppComponentHolder).context.cacheDir
        24 -> (target as DiagnosticsState).diagnostics
        25 -> (target as CallFlowsState).flows
        26 -> {
            val applicationContext = (target as com.stripe.android.camera.b).applicationContext
            // requireNonNull throws NullPointerException on a null application context before
            // anything is wrapped.
            AppContextWrapper(Objects.requireNonNull(applicationContext))
        }
        27 -> {
            (target as FiltersScreenState).onEvent.invoke(FiltersClosed)
            Unit
        }
        28 -> {
            (target as androidx.compose.foundation.f).J0?.invoke()
            // Returns true whether or not the callback was set.
            true
        }
        else -> (target as CompanyFilterState).filter
    }

    // Decodes the image with BitmapFactory, applying sampling, scaling and EXIF orientation.
    private fun decode(decoder: coil3.decode.a): DecodeResult? {
        val options = BitmapFactory.Options()
        val decodeOptions = decoder.b
        // Read errors are recorded on catchingSource, which is checked and rethrown after each
        // decode step.
        val catchingSource = ExceptionCatchingSource(decoder.a.source())
        val source = catchingSource.buffer()

        // This first pass reads only size and mime type; peek leaves the buffered bytes
        // unconsumed, so later reads start again from the beginning.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
        catchingSource.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val mimeType = options.outMimeType
        // EXIF is read only for these four mime types; any other type gets no flip and no
        // rotation.
        val exifOrientation = if (mimeType != null && (mimeType == "image/jpeg" ||
                mimeType == "image/webp" ||
                mimeType == "image/heic" ||
                mimeType == "image/heif")) {
            val exif = ExifReader(ExifInputStream(source.peek().inputStream()))
            val orientation = exif.readIntAttribute(1, "Orientation")
            // Orientations 2, 4, 5 and 7 are mirrored; with the mapping below, 7 gives flipped
            // plus 90 degrees and 4 gives flipped plus 180.
            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            val rotationDegrees = when (exif.readIntAttribute(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            ExifOrientation(isFlipped, rotationDegrees)
        } else {
            ExifOrientation.NONE
        }
        val rotationDegrees = exifOrientation.rotationDegrees
        val isFlipped = exifOrientation.isFlipped
        catchingSource.exception?.let { throw it }

        options.inMutable = false
        val context = decodeOptions.context
        if (colorSpaceOf(decodeOptions) != null) {
            options.inPreferredColorSpace = extraOf(decodeOptions, COLOR_SPACE)
        }
        options.inPremultiplied = extraOf(decodeOptions, PREMULTIPLIED_ALPHA)

        var config: Bitmap.Config? = extraOf(decodeOptions, BITMAP_CONFIG)
        // A flip or rotation later redraws the bitmap through a Canvas and Matrix, so a null or
        // hardware config is replaced by ARGB_8888.
        if ((isFlipped || rotationDegrees > 0) && (config == null || isHardware(config))) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 replaces ARGB_8888 only for JPEG, which has no alpha channel.
        if (extraOf(decodeOptions, ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        options.inPreferredConfig =
            if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

        val outWidth = options.outWidth
        val outHeight = options.outHeight
        if (outWidth > 0 && outHeight > 0) {
            // For 90 or 270 degrees width and height are swapped, so the target is compared with
            // the upright image.
            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth

            val scale = decodeOptions.scale
            val dstSize = computeDstSize(srcWidth, srcHeight, decodeOptions.size, scale, extraOf(decodeOptions, MAX_SIZE))
            // computeDstSize packs the width into the high 32 bits and the height into the low 32
            // bits of one Long.
            val dstWidth = (dstSize shr 32).toInt()
            val dstHeight = (dstSize and 0xffffffffL).toInt()

            // Sampling uses the largest power of two not above the ratio: a 4000 px side with a
            // 900 px target gives 4000/900 = 4. FILL takes the smaller per-axis value so both
            // sides still cover the target; FIT takes the larger.
            val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
            val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
            val sampleSize = when (scale) {
                Scale.FILL -> minOf(widthInSampleSize, heightInSampleSize)
                Scale.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
            }
            // A ratio below 1 gives highestOneBit(0) = 0, so it is raised to 1, meaning no
            // subsampling.
            options.inSampleSize = sampleSize.coerceAtLeast(1)

            val inSampleSize = options.inSampleSize.toDouble()
            val sampledSrcWidth = srcWidth / inSampleSize
            val sampledSrcHeight = srcHeight / inSampleSize
            val maxSize = extraOf(decodeOptions, MAX_SIZE)
            // The leftover scale is target over sampled size: 4000/4 = 1000 px with a 900 px
            // target gives 0.9.
            val widthPercent = dstWidth / sampledSrcWidth
            val heightPercent = dstHeight / sampledSrcHeight
            var scaleFactor = when (scale) {
                Scale.FILL -> maxOf(widthPercent, heightPercent)
                Scale.FIT -> minOf(widthPercent, heightPercent)
            }
            val maxWidth = maxSize.width
            if (maxWidth is PixelDimension) {
                // A pixel maximum can only lower the factor; other dimension kinds leave it as it
                // is.
                scaleFactor = scaleFactor.coerceAtMost(maxWidth.px / sampledSrcWidth)
            }
            val maxHeight = maxSize.height
            if (maxHeight is PixelDimension) {
                scaleFactor = scaleFactor.coerceAtMost(maxHeight.px / sampledSrcHeight)
            }
            if (decodeOptions.precision == Precision.INEXACT) {
                // INEXACT never upscales, so the factor is capped at 1.
                scaleFactor = scaleFactor.coerceAtMost(1.0)
            }

            val isIdentity = scaleFactor == 1.0
            options.inScaled = !isIdentity
            if (!isIdentity) {
                // BitmapFactory scales by inTargetDensity / inDensity; putting Int.MAX_VALUE on
                // one side keeps the ratio as exact as an Int allows, so 0.9 gives inTargetDensity
                // of about 0.9 × Int.MAX_VALUE.
                if (scaleFactor > 1.0) {
                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                }
            }
        } else {
            // With unknown bounds the image is decoded at full size with no scaling.
            options.inSampleSize = 1
            options.inScaled = false
        }

        // This full decode reads the buffer from the start, because earlier reads only peeked; use
        // closes the source afterwards.
        var bitmap = source.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
        catchingSource.exception?.let { throw it }

        return if (bitmap != null) {
            // Tags the bitmap with the screen density, so BitmapDrawable treats its pixels as
            // screen pixels.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                // The flip is applied before the rotation, both about the center; the mapped
                // rectangle's offset is then moved back so the result starts at the origin.
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // The output swaps width and height for 90 or 270 degrees.
                val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, bitmapPaint)
                // The source bitmap is recycled once drawn, and only the transformed copy is kept.
                bitmap.recycle()
                bitmap = outBitmap
            }
            val image = asImage(BitmapDrawable(context.resources, bitmap))
            // The flag is true when the image was subsampled or scaled, so it is not at its
            // original size.
            DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
        } else {
            // A null bitmap goes to fail with this message; the method returns null only if fail
            // returns.
            fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            null
        }
    }
}
