/*
 * Deletes a member row by id, after suspending until the observed database state first emits a
 * value.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first

internal suspend fun AccountLocalDataSourceImpl.measureDeleteMemberById(
    scope: DbScope,
    memberId: String
) {
    val database: OpenPhoneDatabase = roomDatabase.observeState().first()
    database.memberDao().deleteById(memberId)
}
