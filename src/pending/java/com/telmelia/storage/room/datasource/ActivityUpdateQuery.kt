package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityApiEntity
import unnamed.ServiceContext
import unnamed.toEntity

/**
 * Query for updating activities.
 */
class ActivityUpdateQuery(private val outer: CommunicationLocalDataSourceImpl, private val activity: ActivityApiEntity) {

    /**
     * Suspends until a database is available, then stores one activity.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        // Waits only for the first state emitted and does not keep observing. If that state is not
        // an OpenPhoneDatabase, the cast throws ClassCastException before anything is written.
        val db = outer.roomDatabase.observeState().first() as OpenPhoneDatabase
        // The subject is the constant ActivityDao::class. Branches are compared in order by class
        // equality, so only the ActivityDao::class branch matches and the dao always comes from
        // db.activityDao(). Because that branch exists, the else branch is never reached. Every
        // branch casts its result to ActivityDao, so an accessor returning another type would fail
        // at that cast.
        val dao = when (ActivityDao::class) {
            ActivityDao::class -> db.activityDao() as ActivityDao
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ActivityDao::class}")
        }
        // The API entity is converted with toEntity before the insert. No result is returned, and
        // any exception from the insert reaches the caller.
        dao.insert(activity.toEntity())
    }
}
