package com.telmelia.featurev2.personreachout

import com.telmelia.featurev2.inboxpicker.showInboxPicker
import unnamed.ChatListViewModel
import unnamed.PendingFromNumberSelection

/**
 * Collects a fromNumber selection for a person reach-out via the inbox picker.
 *
 * Shows the inbox picker with the screen from [PendingFromNumberSelection], extracts the
 * first selected inbox, and passes its ID to [onInboxSelected]. Nothing is done if the
 * picker returns no result.
 */
internal class PersonFromNumberSelectionCollector(
  private val state: PendingFromNumberSelection,
  private val inboxPicker: ChatListViewModel,
  private val onDismiss: () -> Unit,
  private val timeoutMillis: Long,
  private val onInboxSelected: (phoneNumberId: String) -> Unit,
) {
  /**
   * Only the first selected inbox is used. A null result, a null selection or an empty selection
   * never calls onInboxSelected, and neither does a picker dismissal that returns null.
   */
  suspend operator fun invoke() {
    showInboxPicker(
      inboxPicker,
      state.screen,
      false,
      onDismiss,
      timeoutMillis,
    )?.selectedInboxes?.firstOrNull()?.let { selectedInbox ->
      onInboxSelected(selectedInbox.id)
    }
  }
}
