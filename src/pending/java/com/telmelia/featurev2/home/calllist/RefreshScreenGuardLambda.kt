/*
 * While state holds false, a run only flips it to true; once it is true, each run launches a call
 * list refresh through the shared stateHolder.
 */
package com.telmelia.featurev2.home.calllist

import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableState
import unnamed.ValueSetter

@Suppress("UNCHECKED_CAST")
internal class RefreshScreenGuardLambda(
    private val state: TraceableState,
    private val scope: CoroutineScope,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        // The cast fails if state holds anything but a non-null Boolean.
        val obj = state.value as Boolean
        if (obj == true) {
            CallListStateProducer.launchRefreshScreen(scope = scope, stateHolder = stateHolder)
        } else {
            state.setValue(true, CallListStateProducer.delegatedProperties[1])
        }
    }
}
