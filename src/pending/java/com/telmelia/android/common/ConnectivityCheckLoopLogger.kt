package com.telmelia.android.common

import com.telmelia.common.logger.Logger
import connectivity.InternetStatus

internal class ConnectivityCheckLoopLogger : suspend (InternetStatus) -> Unit {

    override suspend fun invoke(status: InternetStatus) {
        // Logs every status it receives, repeats included; nothing is filtered here.
        Logger.d("New internet status=$status")
    }
}
