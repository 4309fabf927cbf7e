package unnamed

data class SearchParams2(
  val organizations: List<OrganizationEntity>,
  val searchPhrase: String
) : UseCaseParams {
  /**
   * Printed as "Params". As a data class, equality covers both fields.
   */
  override fun toString(): String {
    return "Params(organizations=$organizations, searchPhrase=$searchPhrase)"
  }
}
