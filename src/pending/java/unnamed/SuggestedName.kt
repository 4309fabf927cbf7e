/*
 * NameSuggestion variant holding a single suggested name string.
 */
package unnamed

// OriginalName: Suggested
data class SuggestedName(
  val name: String,
) : NameSuggestion {
  override fun toString(): String = "Suggested(name=$name)"
}
