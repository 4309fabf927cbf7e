/*
 * Removes one phone number from local storage by passing it as the only ID to the phone number
 * DAO.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

internal suspend fun DbScope.deletePhoneNumberQuery(
    repository: AccountLocalDataSourceImpl,
    phoneNumber: String,
) {
    // Suspends until the database state flow emits, then uses only that first emitted instance.
    val db = repository.roomDatabase.observeState().first()
    db.phoneNumberDao().deleteByIds(listOf(phoneNumber))
}
