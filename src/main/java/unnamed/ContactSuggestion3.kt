/*
 * A suggested contact's id plus optional display name, first name and initials, as Java fields.
 */
package unnamed

data class ContactSuggestion(
  @JvmField val id: String,
  @JvmField val displayName: String?,
  @JvmField val firstName: String?,
  @JvmField val initials: String?,
)
