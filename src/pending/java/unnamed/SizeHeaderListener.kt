/*
 * Configures an Android ImageDecoder once an image header has been read, using the request options
 * held by the owner task. Each branch computes a target size from the source dimensions and the
 * options, sets the decoder's target size when needed, and writes into the shared BooleanRef
 * whether the image is being shrunk. It then chooses the allocator, memory policy and color space
 * from the same options. The variant fixed at construction decides which type the owner is cast to
 * and which extra steps run: post-processor handling in one branch, a partial-image listener and
 * alpha premultiplication in the other.
 */
package unnamed

import android.graphics.ImageDecoder
import coil3.size.Precision
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * sizeReduced is a mutable box shared with the code that creates this listener, so the shrink flag
 * set during decoding can be read after decoding ends.
 */
class SizeHeaderListener(
    val owner: SuspendableTask,
    val sizeReduced: Ref.BooleanRef,
    val variant: Int
) : ImageDecoder.OnHeaderDecodedListener {

    /**
     * ImageDecoder calls this after reading the header and before decoding pixels, so settings
     * made here apply to that decode.
     */
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        // variant 0 serves a coil3.gif decoder, any other value a coil3.decode one
        when (variant) {
            0 -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                // A different variant value with a mismatched owner type would throw
                // ClassCastException at this cast.
                val options = (owner as coil3.gif.a).b

                // width in the high 32 bits, height in the low 32 bits
                val packed = DecodeSizes.targetSize(
                    srcWidth,
                    srcHeight,
                    options.size,
                    options.scale,
                    OptionsExtras.get(options, SizeExtras.maxSize),
                )
                // Unpacks the two halves of the result; for example, packed = (400L shl 32) or 300
                // gives dstWidth 400 and dstHeight 300.
                val dstWidth = (packed shr 32).toInt()
                val dstHeight = (packed and 0xffffffffL).toInt()
                // Skips resizing when the source size is unknown or not positive, or already
                // equals the target; sizeReduced then keeps whatever value it had.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val scale = DecodeSizes.sizeMultiplier(
                        srcWidth,
                        srcHeight,
                        dstWidth,
                        dstHeight,
                        options.scale,
                        OptionsExtras.get(options, SizeExtras.maxSize),
                    )
                    // A multiplier below 1 means shrinking; for a 1000x800 source and a scale of
                    // 0.5, the target becomes 500x400.
                    val reduced = scale < 1.0
                    sizeReduced.element = reduced
                    // Upscaling, where the scale is 1 or more, is applied only for EXACT
                    // precision; otherwise the decoder keeps the native size.
                    if (reduced || options.precision == Precision.EXACT) {
                        decoder.setTargetSize(
                            (srcWidth * scale).roundToInt(),
                            (scale * srcHeight).roundToInt(),
                        )
                    }
                }

                // Chooses hardware allocation only when the configured bitmap config counts as
                // hardware; any other config uses software memory.
                decoder.allocator = if (BitmapConfigs.isHardware(DecodeExtras.bitmapConfig(options))) {
                    ImageDecoder.ALLOCATOR_HARDWARE
                } else {
                    ImageDecoder.ALLOCATOR_SOFTWARE
                }
                // Switches to the low-RAM policy only when the options prefer it.
                decoder.memorySizePolicy = if (!OptionsExtras.get(options, DecodeExtras.lowRamPreferred)) {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                } else {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                }

                // With no color space in the options, the decoder keeps its own default.
                val colorSpace = OptionsExtras.get(options, DecodeExtras.colorSpace)
                if (colorSpace != null) {
                    decoder.setTargetColorSpace(colorSpace)
                }

                // Clears any post processor when no transformation is set; otherwise it calls
                // TransformationSupport.onTransformation and sets no post processor here.
                if (OptionsExtras.get(options, AnimationExtras.transformation) == null) {
                    decoder.setPostProcessor(null)
                } else {
                    TransformationSupport.onTransformation()
                }
            }
            else -> {
                val size = info.size
                val srcWidth = size.width
                val srcHeight = size.height
                // Repeats the sizing steps above, reading its options from the owner cast to the
                // other type.
                val options = (owner as coil3.decode.b).c

                // width in the high 32 bits, height in the low 32 bits
                val packed = DecodeSizes.targetSize(
                    srcWidth,
                    srcHeight,
                    options.size,
                    options.scale,
                    OptionsExtras.get(options, SizeExtras.maxSize),
                )
                val dstWidth = (packed shr 32).toInt()
                val dstHeight = (packed and 0xffffffffL).toInt()
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val scale = DecodeSizes.sizeMultiplier(
                        srcWidth,
                        srcHeight,
                        dstWidth,
                        dstHeight,
                        options.scale,
                        OptionsExtras.get(options, SizeExtras.maxSize),
                    )
                    val reduced = scale < 1.0
                    sizeReduced.element = reduced
                    if (reduced || options.precision == Precision.EXACT) {
                        decoder.setTargetSize(
                            (srcWidth * scale).roundToInt(),
                            (scale * srcHeight).roundToInt(),
                        )
                    }
                }

                // Only this branch registers a partial-image listener, an UnsignedInts wrapping
                // the owner.
                val staticDecoder = owner as coil3.decode.b
                decoder.setOnPartialImageListener(
                    UnsignedInts(
                        staticDecoder,
                    ),
                )
                val staticOptions = staticDecoder.c
                decoder.allocator = if (BitmapConfigs.isHardware(DecodeExtras.bitmapConfig(staticOptions))) {
                    ImageDecoder.ALLOCATOR_HARDWARE
                } else {
                    ImageDecoder.ALLOCATOR_SOFTWARE
                }
                decoder.memorySizePolicy = if (!OptionsExtras.get(staticOptions, DecodeExtras.lowRamPreferred)) {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                } else {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                }

                val colorSpace = OptionsExtras.get(staticOptions, DecodeExtras.colorSpace)
                if (colorSpace != null) {
                    decoder.setTargetColorSpace(colorSpace)
                }
                // Requests unpremultiplied pixels whenever the options turn premultiplied alpha
                // off; the gif branch leaves this setting unchanged.
                decoder.isUnpremultipliedRequired =
                    !OptionsExtras.get(staticOptions, DecodeExtras.premultipliedAlpha)
            }
        }
    }
}
