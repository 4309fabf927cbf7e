/*
 * Use case input: the input text, an optional enrichment, and the selected range within the input
 * message.
 */
package unnamed

data class EnrichmentParams(
    val input: String,
    val enrichment: Enrichment?,
    val selectedInputMessageRange: IntRange,
) : UseCaseParams {

    override fun toString(): String {
        return "Params(input=$input, enrichment=$enrichment, selectedInputMessageRange=$selectedInputMessageRange)"
    }
}
