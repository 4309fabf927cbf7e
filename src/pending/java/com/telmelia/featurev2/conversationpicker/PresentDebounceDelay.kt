/*
 * Emits the search params as a QUERY action through the presenter's repository; a non-blank query
 * waits the debounce duration first, while a blank one emits immediately.
 */
package com.telmelia.featurev2.conversationpicker

import kotlinx.coroutines.delay
import unnamed.ActionKey
import unnamed.SearchParams

class PresentDebounceDelay(
    private val params: SearchParams,
    private val presenter: WorkspaceConversationPickerPresenter,
) {
    suspend fun invoke() {
        if (params.query.isNotBlank()) delay(WorkspaceConversationPickerPresenter.debounceDuration)
        presenter.repository.emit(ActionKey.QUERY, params)
    }
}
