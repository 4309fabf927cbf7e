/*
 * Zero-argument callback that, on each call, launches a coroutine in the stored scope passing the
 * view model and the handler kept in holder to BindingHelper.handleAlert.
 */
package com.telmelia.featurev2.alerts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BindingHelper
import unnamed.ChatListViewModel
import unnamed.ValueHolder

class AlertListUiAction : Function0<Unit> {
    private val scope: CoroutineScope
    private val source: ChatListViewModel
    private val holder: ValueHolder<*>

    constructor(scope: CoroutineScope, source: ChatListViewModel, holder: ValueHolder<*>) {
        this.scope = scope
        this.source = source
        this.holder = holder
    }

    override fun invoke() {
        scope.launch {
            // The holder is read when the coroutine runs, not at construction, so whichever
            // handler it holds by then is used.
            val value = holder.value as Function1<*, *>
            // No single alert is passed here.
            BindingHelper.handleAlert(source, null, value)
        }
    }
}
