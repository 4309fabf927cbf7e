package unnamed

data class SearchParams2(
  private val organizations: List<String>,
  private val searchPhrase: String
) : UseCaseParams {
  /**
   * Printed as "Params". As a data class, equality still covers both private fields.
   */
  override fun toString(): String {
    return "Params(organizations=$organizations, searchPhrase=$searchPhrase)"
  }
}
