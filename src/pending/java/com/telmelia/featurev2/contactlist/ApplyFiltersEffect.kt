package com.telmelia.featurev2.contactlist

import unnamed.ApplyFilters
import unnamed.ContactListState
import unnamed.ContextualScopeWrapper
import unnamed.FilterSheet
import unnamed.ValueProvider8
import unnamed.showOverlayWithFunction

internal suspend fun applyFiltersEffect(
  scope: ContextualScopeWrapper,
  state: ContactListState, sink: ValueProvider8,
) {
  // Captured before the overlay opens, so the sheet starts from the state at launch.
  val filterScreen = state.filterScreen
  val filters = state.appliedFilters
  // Dismissing yields the already-applied filters, so they are reapplied unchanged rather than
  // cleared.
  val result = scope.showOverlayWithFunction<ContactList.ContactFilters>(
    onDismiss = { filters },
    content = { FilterSheet(filterScreen, filters) },
  )
  // The sink is read only after the overlay returns, so the latest one gets the result.
  (sink.getValue() as (ApplyFilters) -> Unit).invoke(
    ApplyFilters(result)
  )
}
