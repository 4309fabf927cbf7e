/*
 * Inserts a list of users as call participants. It waits for the first database instance from the
 * owner's database state, takes its call DAO, maps each UserEntity and hands the whole mapped list
 * to the DAO in one call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.UserEntity
import unnamed.mapUserEntity

internal class InsertParticipantsDbQuery(private val owner: CallLocalDataSourceImpl, private val participants: List<UserEntity>) {
    suspend operator fun invoke(scope: DbScope) {
        val delegate = owner.database
        // first() suspends until a database is emitted and uses only that one.
        val db: OpenPhoneDatabase = delegate.observeState().first()
        // Picks the DAO matching the requested class from the current database instance
        val dao = when (CallDao::class) {
            CallDao::class -> db.callDao() as CallDao
            else -> error("Not implemented dao mapping for ${CallDao::class}")
        }

        val mapped = participants.map { username -> username.mapUserEntity() }

        dao.insertParticipants(mapped)
    }
}
