/*
 * Converts each group model into a group entity and writes the whole list through the group DAO of
 * whichever database the account data source currently exposes, all in one suspending call.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.DaoQueryBlock
import com.telmelia.storage.room.datasource.DbScope
import unnamed.GroupEntity
import unnamed.GroupModel

class UpsertGroupsDbQuery(
    private val owner: AccountLocalDataSourceImpl,
    private val groups: List<GroupModel>,
) {
    suspend operator fun invoke(self: DbScope) {
        // Suspends until the observed database state emits, then uses only that first value for
        // the whole write.
        val current: OpenPhoneDatabase = owner.roomDatabase.observeState().first()
        val dao = current.groupDao()
        // Writes the mapped entities in a single read-write transaction.
        performSuspending(dao.db, false, true, DaoQueryBlock(10, dao, groups.map { GroupEntity(it.id, it.agency, it.color, it.emoji, it.displayName, it.phoneNumbers, it.contactEmails, it.employeeIds) }))
    }
}
