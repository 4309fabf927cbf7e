package com.telmelia.data.implementation.repository

import unnamed.ServiceContext

// Removes the number from the blocklist on the server.
class UnblockNumberRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val phoneNumber: String
) {
    /**
     * Returns the remote client's result unchanged, without wrapping or mapping it.
     */
    suspend operator fun invoke() = repository.remoteClient.unblockNumber(serviceContext, phoneNumber)
}
