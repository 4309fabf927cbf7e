package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/**
 * A [Density] whose conversions between dp and sp are delegated to [converter].
 *
 * @property density The density amount
 * @property fontScale The fontScale amount
 * @property converter The [SpConverter] used to translate between sp sizes and dp values.
 */
internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: SpConverter,
) : Density {
    override fun Dp.toSp(): TextUnit {
        // The dp value is passed to converter as a raw float and wrapped back as sp.
        return converter.convertToSp(value).sp
    }

    override fun TextUnit.toDp(): Dp {
        // Only sp values are converted. Any other unit goes to throwIllegalStateMessage, and
        // Dp(0f) is returned only if that call returns.
        return if (type == TextUnitType.Sp) {
            Dp(converter.convertToPx(value))
        } else {
            throwIllegalStateMessage("Only Sp can convert to Px")
            Dp(0f)
        }
    }
}
