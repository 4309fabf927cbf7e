/*
 * Holds a contact's id and its optional display name.
 */
package unnamed

data class Contact5(
  val id: String,
  val displayName: String?,
)
