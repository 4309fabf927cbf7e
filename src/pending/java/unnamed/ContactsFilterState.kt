/*
 * Holds the chosen contact filters; clearAllEnabled defaults to false, while the four lists must
 * be given.
 */
package unnamed

public data class ContactsFilterState(
  public val clearAllEnabled: Boolean = false,
  public val selectedCompanies: ReadOnlyList<Company>,
  public val selectedCreators: ReadOnlyList<User>,
  public val selectedSources: ReadOnlyList<String>,
  public val selectedAccesses: ReadOnlyList<ContactFieldAccess>,
)
