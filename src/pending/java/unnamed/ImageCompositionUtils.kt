/*
 * Packs and rounds image sizes, remembers image state and rejects unsupported types.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.c
import kotlin.math.roundToInt

object ImageCompositionUtils {
    @JvmField
    val DefaultSize = SizeUtils.packSize(0, 0, 0, 0, 5)

    /**
     * Unpacks width (high 32 bits) and height (low 32 bits) as float bits, rounds each and repacks
     * them as ints; e.g. 10.6f by 3.2f gives 11 and 3.
     */
    fun roundPackedSize(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()).roundToInt()
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt()).roundToInt()
        // Masking keeps a negative height's sign bits out of the width.
        return (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
    }

    @Composable
    fun rememberImageState(filter: LongCombiner): ImageState {
        val isImage = filter == ContentScaleDefaults.unscaled
        // Keyed on isImage, so the state is recreated only when that flips.
        return remember(isImage) {
            if (isImage) {
                ImageState.unconstrained
            } else {
                c().apply {
                    b = DefaultSize
                    c = ArrayList()
                }
            }
        }
    }

    fun throwUnsupportedType(type: String) {
        val advice = "If you wish to display this $type, use androidx.compose.foundation.Image."
        throw IllegalArgumentException("Unsupported type: $type. $advice")
    }
}
