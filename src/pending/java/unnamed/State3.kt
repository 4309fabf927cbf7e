/*
 * Suggestion state for one conversation: a loading flag and the current canned responses; toString
 * labels it State.
 */
package unnamed

data class State3(
  val conversationId: ConversationId,
  val areSuggestionsLoading: Boolean,
  val suggestions: List<CannedResponseModel>
) {
  override fun toString(): String =
      "State(conversationId=$conversationId, areSuggestionsLoading=$areSuggestionsLoading, suggestions=$suggestions)"
}
