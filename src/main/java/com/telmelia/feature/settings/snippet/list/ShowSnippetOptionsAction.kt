/*
 * Callable that asks the list screen to show a snippet's options by sending an event.
 */
package com.telmelia.feature.settings.snippet.list

import unnamed.ShowSnippetActionOptions

internal class ShowSnippetOptionsAction(private val receiver: SnippetListViewModel) : (String) -> Unit {
  override fun invoke(snippetId: String) {
    with(receiver) {
      // trySend never suspends, and its failure result is ignored.
      events.trySend(ShowSnippetActionOptions(snippetId))
    }
  }
}
