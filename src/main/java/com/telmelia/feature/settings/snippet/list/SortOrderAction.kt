/*
 * Callable that stores the chosen SnippetFilter as the view model's sort order.
 */
package com.telmelia.feature.settings.snippet.list

import kotlinx.coroutines.flow.update
import unnamed.SnippetFilter

internal class SortOrderAction(private val receiver: SnippetListViewModel) : (SnippetFilter) -> Unit {
  override fun invoke(order: SnippetFilter) {
    with(receiver) {
      // Setting an equal value leaves the state flow unchanged, with no new emission.
      sortOrder.update { order }
    }
  }
}
