/*
 * Flow-builder block that reads the current connectivity status once and passes it to the stored
 * collector's d(). It ignores the collector argument it receives.
 */
package com.telmelia.android.common

import connectivity.InternetStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.c0_2

internal class ConnectivityCheckLoopCollect(
    private val collector: c0_2<InternetStatus>
) : suspend (FlowCollector<InternetStatus>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<InternetStatus>) {
        collector.d(ConnectivityStatus.currentStatus())
    }
}
