/*
 * Pairs an optional enrichment with the input text that keeps raw mentions.
 */
package unnamed

data class HandleInputChangeResult(
    val enrichment: Enrichment?,
    val textWithRawMentions: String,
)
