/*
 * Saves a phone number entity by calling insertOrUpdatePhoneNumber with the stored logging
 * context. The repository's localDataSource must be an AccountLocalDataSourceImpl, or the cast
 * throws ClassCastException.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.LoggingContext
import unnamed.PhoneNumberWithUsersApiEntity

internal class UnmuteStore(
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
