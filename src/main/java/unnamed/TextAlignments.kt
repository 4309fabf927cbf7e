/*
 * Picks the ALIGN_LEFT and ALIGN_RIGHT alignments by name from the values of Layout.Alignment.
 */
package unnamed

import android.text.Layout

object TextAlignments {
    /**
     * The fold keeps ALIGN_NORMAL unless some value has the sought name; rightAlignment works the
     * same way.
     */
    val leftAlignment: Layout.Alignment = Layout.Alignment.values().fold(Layout.Alignment.ALIGN_NORMAL) { acc, alignment ->
        when (alignment.name) {
            "ALIGN_LEFT" -> alignment
            else -> acc
        }
    }

    val rightAlignment: Layout.Alignment = Layout.Alignment.values().fold(Layout.Alignment.ALIGN_NORMAL) { acc, alignment ->
        when (alignment.name) {
            "ALIGN_RIGHT" -> alignment
            else -> acc
        }
    }
}
