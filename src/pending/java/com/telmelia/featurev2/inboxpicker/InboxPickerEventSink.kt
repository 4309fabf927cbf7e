/*
 * Handles inbox picker events by changing the shared selection state or by popping the navigator
 * with a result. In Single mode, toggling an inbox or clearing pops at once. In Multi mode, only
 * selectedIds changes until ConfirmSelection turns those ids into inbox objects. SelectAllVisible
 * reads the filtered visibleInboxes list, while ConfirmSelection reads the full inboxes list.
 * Reload only bumps a counter.
 */
package com.telmelia.featurev2.inboxpicker

import kotlinx.coroutines.CoroutineScope
import unnamed.ClearSelection
import unnamed.ConfirmSelection
import unnamed.InboxToggleEvent
import unnamed.InboxToggledEvent
import unnamed.MutableSizeState
import unnamed.MutableStateHolder
import unnamed.Reload
import unnamed.SelectAllVisible

private class InboxPickerEventSink(
  private val presenter: InboxPickerPresenter,
  private val inboxes: MutableStateHolder<List<InboxPicker.Inbox>?>,
  private val selectedIds: MutableStateHolder<Set<String>>,
  private val visibleInboxes: MutableStateHolder<List<InboxPicker.Inbox>?>,
  private val counter: MutableSizeState,
) {
  suspend operator fun invoke(scope: CoroutineScope, event: InboxToggleEvent) {
    val screen = presenter.screen
    val navigator = presenter.navigator

    when (event) {
      is InboxToggledEvent -> {
        when (screen.selectionMode) {
          InboxPicker.SelectionMode.Single -> {
            // If the inbox list is null or has no inbox with this id, the call returns without
            // popping, so the picker stays open.
            val inbox =
              inboxes.value?.firstOrNull { it.id == event.inboxId } ?: return // fail-soft
            navigator.pop(InboxPicker.Result(selectedInboxes = setOf(inbox)))
          }
          InboxPicker.SelectionMode.Multi -> {
            // Toggle [inboxId] out of (deselect) or into (select) the selection.
            val current = selectedIds.value
            // For example, with the selection {a}, toggling a gives {} and toggling b gives {a,
            // b}.
            selectedIds.value =
              if (event.inboxId in current) selectedIds.value - event.inboxId else selectedIds.value + event.inboxId
          }
        }
      }

      ConfirmSelection -> {
        // Looks up every id in [selectedIds] against the current unfiltered [inboxes] value.
        // Ids that don't match a loaded inbox are dropped.
        val selected =
          inboxes.value
            ?.filter { it.id in selectedIds.value }
            ?.toSet()
            ?: emptySet()
        navigator.pop(InboxPicker.Result(selectedInboxes = selected))
      }

      SelectAllVisible -> {
        val visible = visibleInboxes.value ?: emptyList()
        // This replaces the selection instead of merging into it, so selected ids hidden by the
        // current filter are dropped. A null visible list clears the selection.
        selectedIds.value = visible.map { it.id }.toSet()
      }

      ClearSelection -> {
        when (screen.selectionMode) {
          InboxPicker.SelectionMode.Single -> navigator.pop(InboxPicker.Result(selectedInboxes = emptySet()))
          InboxPicker.SelectionMode.Multi -> {
            selectedIds.value = emptySet()
          }
        }
      }

      // Only increments the counter state; no inbox list is changed here.
      Reload -> counter.intValue++
    }
  }
}
