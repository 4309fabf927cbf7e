/*
 * Suspending callback that writes each internet status it receives to the debug log and does
 * nothing else.
 */
package com.telmelia.android.common

import unnamed.AppLogger
import com.telmelia.common.InternetStatus

internal class ConnectivityCheckLoopLogger : suspend (InternetStatus) -> Unit {

    override suspend fun invoke(status: InternetStatus) {
        AppLogger.d("New internet status=$status")
    }
}
