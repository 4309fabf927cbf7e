/*
 * A callable that rewrites the view model's recipient list for one tapped recipient. Mode 0
 * toggles it, and any other mode drops it. Matching uses equality, so every equal entry is
 * affected. Each run reads the current list and replaces it whole through setRecipients.
 */
package unnamed

import com.telmelia.feature.conversation.start.NewConversationViewModel

class SelectionUpdate(
  private val viewModel: NewConversationViewModel,
  private val mode: Int
) : (ConversationItemState) -> Unit {

  override operator fun invoke(recipient: ConversationItemState) {
    when (mode) {
      // Toggles the selection of the recipient and highlights it when it becomes selected
      0 -> {
        val updatedSelectedRecipients =
          viewModel.recipients.value.map { selectedRecipient ->
            val nextSelectionState =
              if (selectedRecipient == recipient) {
                !selectedRecipient.isSelected
              } else {
                selectedRecipient.isSelected
              }
            // Only the toggled recipient can end up highlighted, and only when it turns selected.
            // Every other entry's highlight is cleared.
            val isNewlyHighlightedRecipient = selectedRecipient == recipient && nextSelectionState
            selectedRecipient.copy(
              isSelected = nextSelectionState,
              isHighlighted = isNewlyHighlightedRecipient
            )
          }
        viewModel.setRecipients(updatedSelectedRecipients)
      }
      // Removes the recipient
      else -> {
        val updatedSelectedRecipients =
          viewModel.recipients.value.filter { selectedRecipient ->
            selectedRecipient != recipient
          }
        viewModel.setRecipients(updatedSelectedRecipients)
      }
    }
  }
}
