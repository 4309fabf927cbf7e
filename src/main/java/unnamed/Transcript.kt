package unnamed

/**
 * Wraps the raw transcript text; equality compares that text.
 */
data class Transcript(val rawText: String)
