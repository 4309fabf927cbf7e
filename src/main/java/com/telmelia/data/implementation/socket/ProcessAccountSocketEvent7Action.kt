/*
 * Converts an alert-update account socket event to an alert entity and saves it through the
 * contact repository.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import com.telmelia.data.implementation.repository.toAlertEntity

class ProcessAccountSocketEvent7Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val alert = (action as SocketEvent.Account.AlertUpdate).alert.toAlertEntity()
        // The single alert is wrapped in a one-element list because insertAll takes a list.
        holder.contactRepository.insertAll(context, listOf(alert))
    }
}
