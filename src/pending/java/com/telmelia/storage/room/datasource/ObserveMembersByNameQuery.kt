package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import unnamed.MappedFlow
import unnamed.MemberQuery
import unnamed.wlh
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * This emits into the caller's collector and suspends while the query flow keeps producing values.
 * emitAll returns only when that flow completes or the collecting coroutine is cancelled.
 * memberName is passed unchanged into MemberQuery.
 */
internal suspend fun FlowCollector<Any?>.observeMembersByNameQuery(
    database: OpenPhoneDatabase,
    dependency: DatabaseProvider,
    memberName: String,
) {
    // Picks the DAO matching MemberDao out of all DAOs of the database
    val dao = when {
        // This branch compares MemberDao with itself, so it always matches when it is reached, and
        // it needs no cast. Its place in the list matters only if an earlier class compares equal
        // to MemberDao.
        MemberDao::class == MemberDao::class -> database.memberDao()
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${MemberDao::class}")
    }
    // Query flow over the tables the member lookup reads from
    val flow = wlh.D(
        dao.db,
        true,
        arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
        MemberQuery(memberName, dao, 1),
    ).distinctUntilChanged()
    // Because of distinctUntilChanged, identical consecutive query results are dropped before
    // MappedFlow sees them. A change to one of the four listed tables that leaves the result the
    // same therefore produces no new emission downstream.
    emitAll(MappedFlow(flow, 12))
}
