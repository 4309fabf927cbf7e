/*
 * Zero-argument callback that, on each call, launches a coroutine in the given scope that sends on
 * AlertListChannel.
 */
package com.telmelia.featurev2.alerts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AlertListChannel

class AlertChannelAction : Function0<Unit> {
    private val scope: CoroutineScope

    constructor(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun invoke() {
        scope.launch {
            AlertListChannel.send()
        }
    }
}
