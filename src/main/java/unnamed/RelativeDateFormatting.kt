package unnamed

import kotlin.time.Instant

/**
 * Formats dates relative to now for lists and headers; RelativeDateFormatter2 is the app's one.
 */
interface RelativeDateFormatting {
    /** Parses [parsedDate] and formats it; null when the text cannot be parsed. */
    fun formatParsedDate(parsedDate: String): String?

    fun formatInstant(instant: Instant): String?

    fun classifyDate(instant: Instant): DateType
}
