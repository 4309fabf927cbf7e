/*
 * Passes each SocketScheduledMessageUpdateResponse to publish on scheduledMessageChanges;
 * ScheduledMessageUpdateCallback takes the same type but publishes on scheduledMessageUpdates.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketScheduledMessageUpdateResponse

internal class ScheduledMessageChangeCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketScheduledMessageUpdateResponse) -> Unit {

    override fun invoke(value: SocketScheduledMessageUpdateResponse) {
        dataSource.scheduledMessageChanges.publish(
            value
        )
    }
}
