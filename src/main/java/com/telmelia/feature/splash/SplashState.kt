package com.telmelia.feature.splash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The system splash screen's state: it stays up (KEEP) until start-up has FINISHED. */
object SplashState {
    enum class Status {
        KEEP,
        FINISHED,
    }

    /** One status from two: FINISHED once both are (see combineSplashStatus). */
    @JvmStatic
    fun status(first: Flow<Status>, second: Flow<Status>): Flow<Status> =
        combine(first, second, ::combineSplashStatus)
}
