package com.telmelia.data.implementation.socket

import unnamed.AccountDataSource

import unnamed.AppLogger
import unnamed.BlocklistAction
import unnamed.ServiceContext
import unnamed.UserUpdate
import unnamed.toRequestModel

internal class AccountDirectNumbersAction(
    private val event: BlocklistAction,
    private val processor: SocketEventBatchProcessor,
) : suspend (ServiceContext) -> Unit {
    override suspend fun invoke(context: ServiceContext) {
        // This throws ClassCastException for any event other than UserUpdate, so callers must
        // route only user updates here.
        val userUpdate = event as UserUpdate
        val account = userUpdate.user
        // Empty or missing direct numbers are only logged. The account is still inserted.
        if (account.directNumbers.isNullOrEmpty()) {
            AppLogger.logError(message = "Account DirectNumbers Response is empty")
        }
        val accountRepository = processor.contactRepository as AccountDataSource
        accountRepository.insertAccount(context, account.toRequestModel())
    }
}
