/*
 * Passes each SocketCannedMessageUpdate to publish on cannedMessageChanges;
 * CannedMessageUpdateCallback sends the same type to cannedMessageUpdates instead.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketCannedMessageUpdate

internal class CannedMessageChangeCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketCannedMessageUpdate) -> Unit {
    override fun invoke(value: SocketCannedMessageUpdate) {
        dataSource.cannedMessageChanges.publish(value)
    }
}
