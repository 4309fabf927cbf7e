/*
 * Writes an activity label update from the socket to local storage as one row per label, each
 * pairing the event's activityId with that label's id.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ActivityCallLabelApiEntity

internal class ActivityCallLabelsInsertAction(
    private val event: SocketEvent,
    private val processor: SocketEventBatchProcessor,
) {
    suspend operator fun invoke(accountId: ServiceContext) {
        // A null labels list becomes an empty list, so the insert still runs; labels 4 and 7 on
        // activity 12 give rows (12, 4) and (12, 7).
        with(event as SocketEvent.Communication.ActivityLabelUpdate) {
            (processor.conversationRepository as CommunicationLocalDataSourceImpl).insertActivityCallLabels(
                accountId = accountId,
                labels = labels?.map { ActivityCallLabelApiEntity(activityId, it.id) }.orEmpty()
            )
        }
    }
}
