package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class ConfirmContactSuggestionRequest(
  val status: String,
  val suggestedFields: SuggestedFields,
)
