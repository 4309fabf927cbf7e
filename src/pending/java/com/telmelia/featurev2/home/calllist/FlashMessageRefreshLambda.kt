/*
 * Success callback that ignores its Unit argument and launches a new call list refresh on scope
 * using the shared stateHolder.
 */
package com.telmelia.featurev2.home.calllist

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

@Suppress("UNCHECKED_CAST")
internal class FlashMessageRefreshLambda(
    private val scope: CoroutineScope,
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke(unit: Unit) {
        CallListStateProducer.launchRefreshScreen(scope = scope, stateHolder = stateHolder)
    }
}
