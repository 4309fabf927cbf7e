/*
 * Suspends until the data source's Room database state flow emits its first database, then inserts
 * or updates the phone number through that database's phone number DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.ServiceScope

suspend fun insertOrUpdatePhoneNumberQuery(
    scope: ServiceScope,
    activity: AccountLocalDataSourceImpl,
    phoneNumber: PhoneNumberWithUsersApiEntity,
) {
    // first() suspends until a value arrives and throws NoSuchElementException if the flow
    // completes without emitting.
    val openPhoneDatabase: OpenPhoneDatabase = activity.roomDatabase.observeState().first()
    openPhoneDatabase.phoneNumberDao().insertOrUpdatePhoneNumber(phoneNumber)
}
