/*
 * Use-case parameters pairing an input string with an optional enrichment. Both fields must match
 * for equality. The hash is 31 times the input hash plus the enrichment hash, where a null
 * enrichment adds 0.
 */
package unnamed

class EnrichedInputParams(
  val enrichment: Enrichment?,
  val input: String
) : UseCaseParams {

  override fun equals(other: Any?) = when {
    this === other -> true
    other is EnrichedInputParams ->
      input == other.input && enrichment == other.enrichment
    else -> false
  }

  override fun hashCode() = 31 * input.hashCode() + (enrichment?.hashCode() ?: 0)

  override fun toString() = "Params(input=${input}, enrichment=${enrichment})"
}
