/*
 * Acts as a function-typed callback that hands each socket call-room event to the data source's
 * callRoomHandler unchanged.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.call.SocketCallRoomResponse

internal class CallRoomListener(val dataSource: VoiceRemoteDataSourceImpl) : (SocketCallRoomResponse) -> Unit {
    override fun invoke(p1: SocketCallRoomResponse) {
        dataSource.callRoomHandler.handle(p1)
    }
}
