/*
 * Passes each SocketScheduledMessageUpdateResponse to publish on scheduledMessageUpdates;
 * ScheduledMessageChangeCallback takes the same type but publishes on scheduledMessageChanges.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketScheduledMessageUpdateResponse

internal class ScheduledMessageUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketScheduledMessageUpdateResponse) -> Unit {

    override fun invoke(value: SocketScheduledMessageUpdateResponse) {
        dataSource.scheduledMessageUpdates.publish(
            value
        )
    }
}
