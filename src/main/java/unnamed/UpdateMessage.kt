/*
 * Suggestion event that carries the new message text.
 */
package unnamed

data class UpdateMessage(val message: String) : AiSuggestionEvent
