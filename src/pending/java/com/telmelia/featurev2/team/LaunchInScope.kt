/*
 * A no-argument callback; each call launches a coroutine in the supplied scope that calls
 * SignalChannel.signal.
 */
package com.telmelia.featurev2.team

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SignalChannel

internal class LaunchInScope(
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            SignalChannel.signal()
        }
    }

}
