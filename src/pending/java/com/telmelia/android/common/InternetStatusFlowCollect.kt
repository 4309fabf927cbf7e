/*
 * Flow-builder block that passes the current connectivity status to the shared status flow's d()
 * once, without using the collector argument.
 */
package com.telmelia.android.common

import connectivity.InternetStatus
import kotlinx.coroutines.flow.FlowCollector

internal class InternetStatusFlowCollect : suspend (FlowCollector<InternetStatus>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<InternetStatus>) {
        ConnectivityStatus.statusFlow.d(ConnectivityStatus.currentStatus())
    }

}
