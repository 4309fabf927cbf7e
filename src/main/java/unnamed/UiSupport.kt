/*
 * Holds layout spacing constants, math helpers for offsets stored as two floats packed into one
 * Long, a mapping from errors to log levels, string normalizers and an abstract condition type.
 * The packed Long keeps the x float's raw bits in the high 32 bits and the y float's in the low
 * 32. Each packing helper unpacks with Float.fromBits, and remainingOffset repacks its result the
 * same way, so callers can chain them. The companion's only mutable state is
 * ContactNameProvider.provider, which sharedScope writes and provider reads back. Everything else
 * is stateless.
 */
package unnamed

import android.view.View
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.InputCommandType
import com.skydoves.landscapist.ImageOptions
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses supply matches, supportsFlag and copy. simplify adds no logic of its own and returns
 * whatever copy builds.
 */
abstract class UiSupport {
    companion object {
        /** Sets and reads the screens' name provider, [ContactNameProvider.provider]. */
        var sharedScope: ContactNameProvider
            get() = ContactNameProvider.provider
            set(value) { ContactNameProvider.provider = value }

        /** The name provider the screens read, [ContactNameProvider.provider], under the name these callers give it. */
        val provider: ContactNameProvider get() = ContactNameProvider.provider




        @JvmField
        val ROW_SPACING: Int = 9

        @JvmField
        val ICON_SIZE: Int = 6

        @JvmField
        val TEXT_SPACING: Int = 10

        @JvmField
        val PADDING_SMALL: Int = 5

        @JvmField
        val PADDING_LARGE: Int = 15









        // Bit 1 is set when |x| >= 0.5, bit 2 when |y| >= 0.5 of the packed float pair.
        @JvmStatic
        fun axisFlags(offset: Long): Int {
            // The high 32 bits hold x. Example: x = -0.7f and y = 0.2f give 1, because only |x|
            // reaches 0.5.
            val flags = if (abs(Float.fromBits((offset shr 32).toInt())) >= 0.5f) {
                1
            } else {
                0
            }
            // The low 32 bits hold y. When both magnitudes are 0.5f or more, the result is 3.
            if (abs(Float.fromBits((offset and 0xffffffffL).toInt())) >= 0.5f) {
                return flags or 2
            }
            return flags
        }

        // Works on a packed float pair; each axis is clamped so it never passes the original value's sign side.
        @JvmStatic
        fun remainingOffset(x: Int, y: Int, consumed: IntArray, offset: Long): Long {
            // Subtracting x * -1 adds x to the unpacked value. An axis whose consumed entry is
            // zero starts from 0 instead.
            val adjustedX = if (abs(consumed[0]) == 0) {
                0.0f
            } else {
                Float.fromBits((offset shr 32).toInt()) - x * -1.0f
            }
            val adjustedY = if (abs(consumed[1]) == 0) {
                0.0f
            } else {
                Float.fromBits((offset and 0xffffffffL).toInt()) - y * -1.0f
            }
            val xBits = (offset shr 32).toInt()
            // Example: packed x = 10f, x = 3, consumed[0] = 5 gives adjusted 13, then -5 + 13 = 8,
            // which is kept because 8 <= 10. With consumed[0] = 0 the sum is 0, capped to min(0,
            // 10) = 0. With consumed[0] = 20 the result is -7, so only the side toward the
            // original value is bounded.
            val resultX = if (Float.fromBits(xBits) >= 0.0f) {
                (consumed[0] * -1.0f + adjustedX).coerceAtMost(Float.fromBits(xBits))
            } else {
                (consumed[0] * -1.0f + adjustedX).coerceAtLeast(Float.fromBits(xBits))
            }
            val yBits = (offset and 0xffffffffL).toInt()
            val resultY = if (Float.fromBits(yBits) >= 0.0f) {
                (consumed[1] * -1.0f + adjustedY).coerceAtMost(Float.fromBits(yBits))
            } else {
                (consumed[1] * -1.0f + adjustedY).coerceAtLeast(Float.fromBits(yBits))
            }
            // x goes back into the high half and y into the low half. The mask stops a negative
            // y's sign extension from spilling into the x half.
            return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun negatedRoundToInt(value: Float): Int {
            // roundToInt rounds halves upward and throws on NaN. So 2.5f gives -3 and -2.5f gives
            // 2.
            return value.roundToInt() * -1
        }


        @JvmStatic
        fun packedEquals(first: Long, second: Long): Boolean {
            // Compares raw bits, so packed 0.0f and -0.0f count as different, while NaNs with
            // identical bits count as equal.
            return first == second
        }

        @JvmStatic
        fun logLevelFor(error: Throwable): LogLevel {
            // Timeouts, I/O failures and cancellations, including their subclasses, log as
            // WARNING. Any other Throwable logs as ERROR.
            if (error is HttpRequestTimeoutException || error is SocketTimeoutException ||
                error is IOException || error is CancellationException
            ) {
                return LogLevel.WARNING
            }
            return LogLevel.ERROR
        }



        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // The fraction is not clamped: 0 gives start, 1 gives stop and 2 extrapolates past
            // stop. Example: start 10, stop 20, fraction 0.25 gives 5 + 7.5 = 12.5.
            return fraction * stop + (1.0f - fraction) * start
        }

        // Lower-cases letters and digits, maps whitespace and other symbols to '_', and cuts leading and
        // trailing whitespace.
        @JvmStatic
        fun toSlug(value: String): String {
            if (value.isEmpty()) {
                return ""
            }
            // Exactly one char is appended per input char. Builder indices therefore equal input
            // indices, which lets substring(first, last) cut with positions taken from value.
            val builder = StringBuilder(value.length)
            var first = -1
            var last = -1
            for (index in 0 until value.length) {
                val ch = value[index]
                if (Character.isWhitespace(ch)) {
                    builder.append('_')
                } else {
                    if (first == -1) {
                        first = index
                    }
                    // '_', '-' and '/' pass through unchanged. Any other char that is neither
                    // letter nor digit becomes '_', including each surrogate half, since the
                    // char-based letter check rejects them.
                    if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '/') {
                        builder.append('_')
                    } else {
                        builder.append(Character.toLowerCase(ch))
                    }
                    last = index
                }
            }
            // Empty or all-whitespace input returns an empty string. Example: "  Hello World!  "
            // gives "hello_world_": the inner space and '!' become '_', and the outer spaces are
            // cut away.
            if (first == -1) {
                return ""
            }
            // last held the index of the final non-whitespace char. The increment turns it into
            // the exclusive end.
            last++
            return builder.substring(first, last)
        }




        @JvmStatic
        fun trimOrEmpty(value: String?): String {
            if (value == null) {
                return ""
            }
            // Trims every char up to ' ', meaning control chars and the space. This set differs
            // from Character.isWhitespace, so a non-breaking space stays.
            return value.trim { it <= ' ' }
        }

        @JvmStatic
        fun appendWithPlus(value: String, builder: StringBuilder) {
            // No separator goes before the first part: "a" then "b" gives "a+b". An empty value
            // still adds a '+' when the builder already has text.
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(value)
        }
    }

    abstract fun matches(other: UiSupport): Boolean

    abstract fun supportsFlag(flag: Int): Boolean

    abstract fun copy(): UiSupport

    /** The condition simplified, as AndSpec calls it: the member its subclasses give as [copy]. */
    fun simplify(): UiSupport = copy()
}
