/*
 * A participant's short name, flagged when it comes from a contact suggestion.
 */
package unnamed

data class ParticipantShortName(
  val shortName: String,
  val isContactSuggestion: Boolean,
)
