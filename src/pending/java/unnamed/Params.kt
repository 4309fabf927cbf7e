package unnamed

data class Params(
  val messageEnrichment: Enrichment?,
  val messageBody: String?
) : UseCaseParams {
  // Hash and text list the body before the enrichment.
  override fun hashCode(): Int {
    // A null field counts as 0, so Params(null, null) hashes to 0.
    val bodyHash = messageBody?.hashCode() ?: 0
    return bodyHash * 31 + (messageEnrichment?.hashCode() ?: 0)
  }

  override fun toString(): String = "Params(messageBody=$messageBody, messageEnrichment=$messageEnrichment)"
}
