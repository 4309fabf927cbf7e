/*
 * Looks up a phone number and its linked users in the local Room database and returns them as a
 * domain object. It waits for a database, runs the DAO query block read-only inside a transaction,
 * then maps any row found.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.dao.PhoneNumberDao

import kotlinx.coroutines.flow.first

import unnamed.PhoneNumberDaoQueryBlock
import unnamed.PhoneNumberWithUsersEntity
import unnamed.toDomainWithItems

internal class FindUserPhoneNumberByNumberQuery(
    private val dataSource: AccountLocalDataSourceImpl,
) {
    suspend fun execute(
        phoneNumber: String,
    ): DomainPhoneNumberWithUserEntity? {
        // Suspends until observeState emits, then uses only that first database.
        val db = dataSource.roomDatabase.observeState().first()
        val dao: PhoneNumberDao = db.phoneNumberDao()
        // Read-only query run inside a transaction on the DAO's database
        val storageObject: PhoneNumberWithUsersEntity? =
            performSuspending(
                dao.db,
                isReadOnly = true,
                inTransaction = true,
                PhoneNumberDaoQueryBlock(phoneNumber, dao, 2),
            )
        // Returns null when no stored row matches the number.
        return storageObject?.toDomainWithItems()
    }
}
