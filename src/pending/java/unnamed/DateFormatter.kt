/*
 * Formats an optional millisecond timestamp as a locale date; patternCache persists across calls
 * and is passed to formatDateCached for reuse.
 */
package unnamed

import java.util.Locale

class DateFormatter {
    val patternCache = LinkedHashMap<String, DateFormatterImpl>()

    fun formatDate(timestampMs: Long?, locale: Locale, withWeekday: Boolean): String? {
        // A null timestamp returns null before the cache is touched.
        timestampMs ?: return null
        val pattern = if (withWeekday) "yMMMMEEEEd" else "yMMMd"
        return formatDateCached(timestampMs, pattern, locale, patternCache)
    }

    /**
     * All instances compare equal, so hashCode returns one constant to stay consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean = other is DateFormatter

    override fun hashCode(): Int = 436998964
}
