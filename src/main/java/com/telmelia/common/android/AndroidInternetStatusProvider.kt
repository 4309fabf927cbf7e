package com.telmelia.common.android

import com.telmelia.common.InternetStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import unnamed.AppLogger
import unnamed.DisconnectedStatus

/**
 * The provider's callback events, opened with the status read from the connectivity manager when
 * collection starts; each status is logged and repeats are dropped.
 */
fun statusEvents(provider: AndroidInternetStatusProvider): Flow<InternetStatus> =
    provider.internetStatusEvents.asSharedFlow()
        .onStart { emit(provider.getInternetStatus()) }
        .onEach { AppLogger.logDebug("InternetStatus: $it") }
        .distinctUntilChanged()

/**
 * A disconnection is passed on only once it has lasted [debounceMillis]; a status that arrives
 * sooner cancels it, so a short drop between two networks never reaches the collectors.
 */
fun debounceOffline(statusFlow: Flow<InternetStatus>, debounceMillis: Long): Flow<InternetStatus> =
    statusFlow.transformLatest { status ->
        if (status == DisconnectedStatus) delay(debounceMillis)
        emit(status)
    }.distinctUntilChanged()
