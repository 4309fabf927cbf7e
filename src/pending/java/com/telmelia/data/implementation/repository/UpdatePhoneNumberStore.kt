/*
 * Stores a phone number entity by passing it and the held logging context to
 * insertOrUpdatePhoneNumber. The cast requires localDataSource to be an
 * AccountLocalDataSourceImpl.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.LoggingContext
import unnamed.PhoneNumberWithUsersApiEntity

internal class UpdatePhoneNumberStore(
    val repository: AccountRepositoryImpl,
    val context: LoggingContext,
) {
    suspend operator fun invoke(value: PhoneNumberWithUsersApiEntity) {
        (repository.localDataSource as AccountLocalDataSourceImpl).insertOrUpdatePhoneNumber(
            logContext = context,
            value = value,
        )
    }
}
