@file:JvmName("SyncCallOnSocketReconnectProcessKt")

package com.telmelia.domain.implementation.call.process

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.ObserveFocusedCallUseCase
import unnamed.ServiceContext
import unnamed.ValueBox

/** Only the socket's moves to connected (true) pass. */
internal fun socketReconnects(socketStatus: Flow<Any?>): Flow<Any?> = socketStatus.filter { it as Boolean }

/**
 * Runs on socket reconnection and syncs the room of the active call, if there is one.
 */
internal fun syncCallOnSocketReconnect(
    callRepository: ObserveFocusedCallUseCase,
    socketContext: ServiceContext,
    syncUseCase: SyncCallRoomUseCase,
): suspend (Any?) -> Unit = {
    // The first active call, or null when there is none.
    val call = callRepository.observeWithContext(EmptySerializer.INSTANCE, socketContext).firstOrNull() as PhoneCall?
    if (call == null) {
        // With no active call there is nothing to sync.
        AppLogger.logInfo("SyncCallOnSocketReconnectProcess -> Socket reconnected but no active call, skipping sync")
    } else {
        AppLogger.logInfo("SyncCallOnSocketReconnectProcess -> Socket reconnected, syncing room for active call")
        syncUseCase.invokeWithDefaults(ValueBox(call.id), socketContext)
    }
}
