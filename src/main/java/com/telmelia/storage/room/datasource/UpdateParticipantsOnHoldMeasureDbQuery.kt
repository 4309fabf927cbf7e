package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

/**
 * Database step of updateParticipantsOnHold: waits for the database, then writes both hold flags
 * for the given participants through the call DAO.
 */
class UpdateParticipantsOnHoldMeasureDbQuery(
    private val owner: CallLocalDataSourceImpl,
    private val participants: List<String>,
    private val onHold: Boolean,
    private val notifyFlag: Boolean,
) : suspend (DbScope) -> Unit {
    override suspend fun invoke(scope: DbScope) {
        // Suspends until observeState emits once, so neither write runs before a database instance
        // exists.
        val database: OpenPhoneDatabase = (owner.database.observeState().first())
        val callDao = database.callDao()
        callDao.updateParticipantsOnHoldStatus(participants, onHold)
        // The self-hold flag takes notifyFlag, not onHold; the two writes run separately, in this
        // order.
        callDao.updateParticipantsOnSelfHoldStatus(participants, notifyFlag)
    }
}
