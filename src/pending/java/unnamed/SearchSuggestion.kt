package unnamed

/**
 * A search suggestion: a contact, conversation or message prediction.
 */
data class SearchSuggestion(
  /** The name of the GraphQL type */
  public val typename: String,
  public val contact: OnSearchPredictionContact?,
  public val conversation: SearchPredictionConversation?,
  public val message: SearchPredictionMessage?,
) {
  /**
   * Prints the onSearchPrediction* field names, so log output differs from the Kotlin property
   * names.
   */
  override fun toString(): String =
      "Suggestion(__typename=$typename, onSearchPredictionContact=$contact, onSearchPredictionConversation=" +
          "$conversation, onSearchPredictionMessage=$message)"
}
