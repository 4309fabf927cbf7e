/*
 * Stores the user from an account user-update socket event as an account entity through the
 * processor's contact repository.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.data.implementation.repository.toAccountEntity

import unnamed.AppLogger
import unnamed.ServiceContext

internal class AccountDirectNumbersAction(
    private val event: SocketEvent.Account,
    private val processor: SocketEventBatchProcessor,
) : suspend (ServiceContext) -> Unit {
    override suspend fun invoke(context: ServiceContext) {
        // Any other Account subtype throws ClassCastException here.
        val userUpdate = event as SocketEvent.Account.UserUpdate
        val account = userUpdate.user
        // An empty or missing list is only logged; the account is still inserted.
        if (account.directNumbers.isNullOrEmpty()) {
            AppLogger.logError(message = "Account DirectNumbers Response is empty")
        }
        val accountRepository = processor.contactRepository
        accountRepository.insertAccount(context, account.toAccountEntity())
    }
}
