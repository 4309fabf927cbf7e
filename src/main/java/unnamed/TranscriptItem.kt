/*
 * One transcript line: formatted time, speaker and the spoken content.
 */
package unnamed

data class TranscriptItem(
    val formattedTime: String,
    val speaker: String,
    val content: String
) : CallLabelsType
