/*
 * Starts refreshScreen in a new coroutine on the held scope, passing along the visibility, state
 * holder, presenter and both value providers.
 */
package com.telmelia.featurev2.contactdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.TraceableState
import unnamed.ValueProvider8

internal class ContactDetailsRefreshLauncher(
    private val scope: CoroutineScope,
    private val visibility: String,
    private val controller: TraceableState,
    private val presenter: ContactDetailsPresenter,
    private val valueProvider: ValueProvider8,
    private val otherValueProvider: ValueProvider8
) {
    suspend operator fun invoke() {
        // launch returns at once, so invoke does not wait for the refresh to finish.
        scope.launch {
            refreshScreen(visibility, controller, presenter, valueProvider, otherValueProvider)
        }
    }
}
