/*
 * Pairs an enrichment with text that still holds its raw mentions.
 */
package unnamed

internal data class MentionItemSelectionResult(
    val enrichment: Enrichment,
    val textWithRawMentions: String
)
