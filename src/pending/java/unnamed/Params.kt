package unnamed

data class Params(
  val messageEnrichment: Enrichment?,
  val messageBody: String?,
  public val isOutgoing: Boolean = false,
  public val number: PhoneNumberValue? = null,
  public val createdBy: String? = null,
  val accountId: ServiceContext? = null,
  val members: List<UserSearchQuery.Member> = emptyList(),
  val emailsWithAccess: List<UserSearchQuery.EmailWithAccess> = emptyList(),
  val searchPhrase: String? = null,
  val templateKey: String? = null,
  val templateName: String? = null,
  val templateOptions: List<RawJsonValue> = emptyList(),
  val query: String? = null,
) : UseCaseParams {
  // Hash and text list the body before the enrichment.
  override fun hashCode(): Int {
    // A null field counts as 0, so Params(null, null) hashes to 0.
    val bodyHash = messageBody?.hashCode() ?: 0
    return bodyHash * 31 + (messageEnrichment?.hashCode() ?: 0)
  }

  override fun toString(): String = "Params(messageBody=$messageBody, messageEnrichment=$messageEnrichment)"
}
