/*
 * Copies a blocked number received from the API field by field into a BlockedNumberRecord and
 * inserts it through the Room blocked-number DAO, as an extension callable only within DbScope.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.BlockedNumberApiEntity
import unnamed.BlockedNumberRecord
import com.telmelia.storage.room.datasource.DbScope

// Waits for the current database, then stores the blocked number as a single record.
internal suspend fun DbScope.insertBlockedNumberMeasureDbQuery(
    dataSource: AccountLocalDataSourceImpl,
    blockedNumber: BlockedNumberApiEntity
) {
    // first() suspends until the state flow emits, then stops collecting, so the insert targets
    // whichever database instance is emitted first.
    dataSource.roomDatabase.observeState().first().blockedNumberDao().insert(
        BlockedNumberRecord(
            id = blockedNumber.id,
            phoneNumber = blockedNumber.phoneNumber,
            userId = blockedNumber.userId,
            createdAt = blockedNumber.createdAt,
            updatedAt = blockedNumber.updatedAt,
        ),
    )
}
