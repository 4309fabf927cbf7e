/*
 * Routes the default UI event to the presenter's event router with a null argument.
 */
package com.telmelia.featurev2.tasklist

import unnamed.UiEvent

private class UiEventSignalHandler(
    val presenter: GlobalTaskListPresenter
) {
    suspend fun run(signal: UiEvent) {
        when (signal) {
            UiEvent.Default -> presenter.eventRouter.route(null)
        }
    }
}
