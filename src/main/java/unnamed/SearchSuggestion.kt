package unnamed

/**
 * A search suggestion: a contact, conversation or message prediction.
 */
data class SearchSuggestion(
  /** The name of the GraphQL type */
  @JvmField public val typename: String,
  @JvmField public val contact: OnSearchPredictionContact?,
  @JvmField public val conversation: OnSearchPredictionConversation?,
  @JvmField public val message: OnSearchPredictionMessage?,
) {
  /**
   * Prints the onSearchPrediction* field names, so log output differs from the Kotlin property
   * names.
   */
  override fun toString(): String =
      "Suggestion(__typename=$typename, onSearchPredictionContact=$contact, onSearchPredictionConversation=" +
          "$conversation, onSearchPredictionMessage=$message)"
}
