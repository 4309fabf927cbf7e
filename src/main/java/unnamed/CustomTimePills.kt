/*
 * Pairs two text summaries, one for a date and one for a time.
 */
package unnamed

data class CustomTimePills(
    val dateSummary: String,
    val timeSummary: String,
)
