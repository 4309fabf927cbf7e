/*
 * Small static helpers: reading a character's right edge from an array that holds left and right
 * positions in turn, rearranging the bits inside each three-bit group of an int, turning
 * kotlinx.serialization JSON trees into plain maps, lists, strings and nulls, and two entry points
 * that both forward to ChangedFlags.update.
 */
package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

import androidx.compose.runtime.internal.ComposableLambda

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.view.View
import android.widget.ImageView

import androidx.compose.foundation.gestures.Orientation

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.JsonDataException
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ComposeHelpers2 {

    const val NO_FLAGS = 0
    const val NO_OFFSET = 0















    // Returns the right edge of a character from interleaved left/right positions.
    @JvmStatic
    fun getCharRight(index: Int, firstInLine: Int, advances: FloatArray): Float {
        // Each character from firstInLine on has two entries, left then right, so its right edge
        // is at odd slot 2k+1. For example, index 7 with firstInLine 5 reads slot 5. An index
        // below firstInLine gives a negative slot, and an index past the array's end is out of
        // range; both throw.
        val offset = (index - firstInLine) * 2 + 1
        return advances[offset]
    }











    // Remaps the three-bit groups of a packed flags value.
    @JvmStatic
    fun mixBits(value: Int): Int {
        val middleBits = value and 0x12492492
        val highBits = value and 0x24924924
        // Within each group, bit 0 is kept, bit 1 becomes bit 1 OR bit 2, and bit 2 becomes bit 1
        // AND bit 2. For example, 4 (0b100) becomes 2, and 6 (0b110) stays 6. Bit 31 is in the
        // first mask, so it passes through unchanged.
        return (value and 0xc9249249.toInt()) or ((highBits shr 1) or middleBits) or ((middleBits shl 1) and highBits)
    }

    @JvmStatic
    fun JsonObject.asMap(): Map<String, Any?> {
        // Each value goes through toPrimitiveValue, so nested objects become nested maps. toMap on
        // the pairs keeps the object's key order.
        return this.entries.map { (key, value) -> key to value.toPrimitiveValue() }.toMap()
    }

    // Converts JSON to plain values; strings lose their surrounding quotes.
    @JvmStatic
    fun JsonElement.toPrimitiveValue(): Any? {
        // The regex removes at most one quote character at each end of the content. Numbers and
        // booleans come back as their text, so 42 becomes the string "42".
        return when (this) {
            is JsonNull -> null
            is JsonArray -> this.map { it.toPrimitiveValue() }
            is JsonObject -> this.asMap()
            is JsonPrimitive -> this.content.replace("""^"|"$""".toRegex(), "")
        }
    }

    // The compiled-form callers' names for the runtime's changed-flags step (ChangedFlags.update).
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = ChangedFlags.update(flags)
}
