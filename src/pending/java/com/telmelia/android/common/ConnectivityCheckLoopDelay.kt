/*
 * One step of a polling loop: it waits intervalMillis, then passes the current status to both the
 * stored collector and the shared status flow. It ignores the status it receives.
 */
package com.telmelia.android.common

import connectivity.InternetStatus
import kotlinx.coroutines.flow.c0_2
import scheduling.Delays

internal class ConnectivityCheckLoopDelay(
    private val intervalMillis: Long,
    private val collector: c0_2<InternetStatus>
) : suspend (InternetStatus) -> Unit {

    override suspend fun invoke(status: InternetStatus) {
        Delays.pause(intervalMillis)
        // currentStatus() is called separately for each target, so the two can get different
        // values if connectivity changes between the calls.
        collector.d(ConnectivityStatus.currentStatus())
        ConnectivityStatus.statusFlow.d(ConnectivityStatus.currentStatus())
    }
}
