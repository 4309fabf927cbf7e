/*
 * Pairs a transcript duration with its list of dialog items.
 */
package unnamed

internal data class CallTranscriptApiEntity(
    val duration: Double,
    val dialogItems: List<DialogItem>
)
