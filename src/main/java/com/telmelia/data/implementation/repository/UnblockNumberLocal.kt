/*
 * Wraps a local unblock as a suspend callable; the context and phone number are fixed at
 * construction and forwarded on each call.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.ServiceContext

// Removes the number from the locally stored blocklist.
class UnblockNumberLocal(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val phoneNumber: String
) {
    /**
     * The Unit argument is ignored, and the cast throws ClassCastException unless the local data
     * source is an AccountLocalDataSourceImpl.
     */
    suspend operator fun invoke(unit: Unit) {
        (repository.localDataSource as AccountLocalDataSourceImpl).unblockNumber(serviceContext, phoneNumber)
    }
}
