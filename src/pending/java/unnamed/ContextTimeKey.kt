/*
 * Key combining a context, source, color and target, with value equality over all four.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

class ContextColorKey(
    val context: Context,
    val source: KeySource,
    val color: Color,
    val target: KeyTarget,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as ContextColorKey

        if (context != other.context) return false
        if (source != other.source) return false
        if (color != other.color) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields equals compares, so equal keys share a hash.
        var result = context.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }
}
