package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.AppLogger
import unnamed.ServiceContext
import com.telmelia.data.implementation.repository.toPhoneNumberEntity
import unnamed.PhoneNumberUserEntity

class ProcessAccountSocketEvent5Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        // Metadata is built lazily from the event only when the message is logged.
        AppLogger.logDebug(
            message = "Updating PhoneNumber from socket",
        ) { put("data", action.toString()) }
        val contactDao = holder.contactRepository
        // The debug log above has already run when this cast throws ClassCastException for any
        // action other than PhoneNumberUpdate, so a misrouted event still gets logged.
        val phoneNumber = (action as SocketEvent.Account.PhoneNumberUpdate).phoneNumber
        // The number's users are stored with it, each keyed by its user id (the response
        // carries no separate entity id); missing fields are stored empty.
        contactDao.insertOrUpdatePhoneNumber(
            context,
            phoneNumber.toPhoneNumberEntity(),
            phoneNumber.users.orEmpty().map {
                PhoneNumberUserEntity(it.id, it.id, phoneNumber.id, it.email.orEmpty(), it.groupId, it.role.orEmpty(), it.firstName.orEmpty(), it.lastName.orEmpty())
            },
        )
    }
}
