/*
 * Works as a callable taking a ServiceContext and writes a new VoIP connection status into the
 * cached participant state of one call. If the cached state has no call SID, it gets one from
 * fetchStateLabel under runBlocking before writing back the copy.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.runBlocking
import unnamed.ServiceContext

class VoipConnectionStatusUpdater(
    @JvmField val callLocalDataSource: CallLocalDataSourceImpl,
    @JvmField val callId: String,
    @JvmField val connectionStatus: String
) : (ServiceContext) -> Unit {

    override fun invoke(context: ServiceContext) {
        // If the call has no cached state, nothing is fetched or written.
        val callCache = callLocalDataSource.participantCache.getStateValue(callId) ?: return
        // A cached entry without a call SID gets it loaded synchronously before the update
        val callSid = callCache.callSid
            ?: runBlocking { fetchStateLabel(callLocalDataSource, callId) }
        // copy changes only callSid and voipConnectionStatus, so every other cached field stays as
        // it was.
        callLocalDataSource.participantCache.putState(
            callId,
            callCache.copy(
                callSid = callSid,
                voipConnectionStatus = connectionStatus
            )
        )
    }
}
