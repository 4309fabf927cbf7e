package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.AppLogger
import unnamed.ServiceContext
import unnamed.toMemberBundle

class ProcessAccountSocketEvent5Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        // Metadata is built lazily from the event only when the message is logged.
        AppLogger.logDebug(
            message = "Updating PhoneNumber from socket",
            metadata = { mapOf("data" to action.toString()) }
        )
        val contactDao = holder.contactRepository
        // The debug log above has already run when this cast throws ClassCastException for any
        // action other than PhoneNumberUpdate, so a misrouted event still gets logged.
        contactDao.insertOrUpdatePhoneNumber(
            memberEntity = (action as SocketEvent.Account.PhoneNumberUpdate).phoneNumber.toMemberBundle(),
            parentContext = context
        )
    }
}
