/*
 * Zero-argument callback tied to one alert: each call launches a coroutine in the stored scope
 * that passes the view model, that alert and the click handler to BindingHelper.handleAlert. All
 * values are fixed at construction, so each alert row needs its own instance.
 */
package com.telmelia.featurev2.alerts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Alert
import unnamed.BindingHelper
import unnamed.ChatListViewModel

class AlertListItemsAction : Function0<Unit> {
    private val scope: CoroutineScope
    private val source: ChatListViewModel
    private val item: Alert
    private val onClick: Function1<*, *>

    constructor(scope: CoroutineScope, source: ChatListViewModel, item: Alert, onClick: Function1<*, *>) {
        this.scope = scope
        this.source = source
        this.item = item
        this.onClick = onClick
    }

    override fun invoke() {
        scope.launch {
            BindingHelper.handleAlert(source, item, onClick)
        }
    }
}
