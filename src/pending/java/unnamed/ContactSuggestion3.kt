package unnamed

/**
 * Every name field is nullable, so display code needs fallbacks.
 */
data class ContactSuggestion(
  val id: String,
  val displayName: String?,
  val firstName: String?,
  val initials: String?,
)
