/*
 * Coroutine block that collects the stored flow through FlowCollection.collectAll; the scope
 * argument is unused.
 */
package com.telmelia.android.common

import flows.FlowCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LaunchOnStartCollect(
    private val flow: Flow<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlowCollection.collectAll(flow)
    }
}
