package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.MemberDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow
import unnamed.QueryBlock
import unnamed.QueryFlows

/**
 * Each instance is bound to one phoneNumber, which is handed unchanged to the query block, so any
 * formatting differences must be settled before construction.
 */
internal class ObserveMemberWithPresenceByDirectNumberFlow(
    private val source: DatabaseProvider,
    private val phoneNumber: String,
) {
    /**
     * Suspends for as long as the query flow stays active, forwarding every mapped result to
     * collector; it returns only when that flow completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // The DAO comes from the database passed to this call, so the query runs against that
        // instance.
        val dao = daoFor(database)
        // The trailing numbers pick the variant of the shared query block and mapping flow.
        collector.emitAll(
            MappedFlow(
                QueryFlows.createFlow(
                    dao.database,
                    true,
                    arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
                    QueryBlock(phoneNumber, dao, 3),
                ).distinctUntilChanged(),
                9,
            ),
        )
    }

    /**
     * The when subject is the fixed MemberDao class, so only the MemberDao branch can match and
     * this always returns database.memberDao(); the other branches and the error branch are never
     * taken while that branch stays.
     */
    private fun daoFor(database: OpenPhoneDatabase): MemberDao = when (MemberDao::class) {
        MemberDao::class -> database.memberDao() as MemberDao
        else -> error("Not implemented dao mapping for " + MemberDao::class)
    }
}
