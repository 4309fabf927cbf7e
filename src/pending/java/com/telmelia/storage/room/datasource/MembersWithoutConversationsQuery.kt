package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.dao.MemberDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Runs as a suspending block that receives the target collector and the open database, and emits
 * the members returned for tableFilter as domain objects.
 */
class MembersWithoutConversationsQuery(
    private val roomDatabase: DatabaseProvider,
    private val tableFilter: String,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {

    /**
     * Returns only when the DAO flow completes or the collecting coroutine is cancelled, because
     * emitAll suspends for as long as the upstream keeps emitting.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // Picks the database accessor that matches the requested DAO type.
        val dao = when (MemberDao::class) {
            // This is the only branch taken, and it needs no cast. The error branch below is
            // reached only if no branch equals MemberDao::class.
            MemberDao::class -> database.memberDao()
            else -> error("Not implemented dao mapping for ${MemberDao::class}")
        }
        collector.emitAll(
            dao.getMembersWithoutConversations(tableFilter)
                .distinctUntilChanged()
                .map { members -> members.map { it.toDomain() } }
        )
    }
}
