package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow3
import unnamed.MemberQuery
import unnamed.StringBuilders
import unnamed.collectAsFlowState

/**
 * Implements the suspending (collector, database) block type, so an instance can be passed
 * wherever such a block is expected. Values reach the collector untyped, as Any?.
 */
class ObserveMemberWithPresenceQuery(
    private val queryHelper: DatabaseProvider,
    private val userId: String
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {

    /**
     * Suspends for the whole observation and returns only once the mapped flow completes;
     * cancelling the calling coroutine ends it sooner.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Looks up the MemberDao instance among the database's DAO getters.
        val daoClass: KClass<*> = MemberDao::class
        // Assigned exactly once by the chain below. The else branch ends in return after throwing,
        // so no path reads daoResult unassigned.
        val daoResult: MemberDao
        if (daoClass == MemberDao::class) {
            daoResult = database.memberDao() as MemberDao
        } else {
            // Reached only when daoClass matches none of the branches above. Observing through
            // another DAO type needs a branch for its getter here.
            StringBuilders.throwIllegalArgument("Not implemented dao mapping for " + MemberDao::class)
            return
        }
        val memberQuery = MemberQuery(userId, daoResult, 5)
        // The observation is tied to the four table names given here, so keep them in step with
        // the tables MemberQuery reads. distinctUntilChanged then drops a result equal to the
        // previous one, so a write that leaves the member unchanged produces no new emission.
        val flow = collectAsFlowState(
            daoResult.database,
            true,
            arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
            memberQuery
        ).distinctUntilChanged()
        // emitAll forwards every mapped value to the collector in order and keeps this call
        // suspended until the source flow ends.
        collector.emitAll(MappedFlow3(flow, 10))
    }
}
