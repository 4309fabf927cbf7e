/*
 * Passes each SocketCannedMessageUpdate to publish on cannedMessageUpdates;
 * CannedMessageChangeCallback sends the same type to cannedMessageChanges instead.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketCannedMessageUpdate

internal class CannedMessageUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketCannedMessageUpdate) -> Unit {
    override fun invoke(value: SocketCannedMessageUpdate) {
        dataSource.cannedMessageUpdates.publish(value)
    }
}
