package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.DaoQueryCallable
import unnamed.MappedFlow3
import unnamed.RoomFlows

/**
 * Emits all members and their presence status for the given database into the collector.
 * Updates whenever underlying member, presence, or phone number data changes.
 */
public class ObserveMembersWithPresenceQuery(
    public val roomDatabase: DatabaseProvider,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        val memberDao = database.memberDao()
        // Re-queries whenever one of the listed tables is invalidated
        val flow = RoomFlows.createFlow(
            memberDao.db,
            true,
            arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
            DaoQueryCallable(memberDao, 1),
        ).distinctUntilChanged()
        // distinctUntilChanged drops results equal to the previous one, since invalidating any
        // listed table re-runs the query even when the returned rows are unchanged. emitAll
        // suspends until the flow ends or is cancelled.
        collector.emitAll(MappedFlow3(flow, 15))
    }
}
