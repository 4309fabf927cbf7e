package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.CallDao
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import unnamed.CallEntityMapper
import unnamed.CallModel
import unnamed.DbQueryScope
import unnamed.MergedLambda

/**
 * Carries one call to insert; invoke reads the current database and writes the call with its
 * relations.
 */
class CallLocalDataSourceImplInsertCallMeasureDbQuery(
    val owner: CallLocalDataSourceImpl,
    val params: CallModel,
) {
    suspend operator fun invoke(scope: DbQueryScope) {
        // Suspends until the database state flow emits, then uses only that first value; later
        // changes are not observed.
        val database = owner.database.observeState().first()
        // Picks the DAO matching the requested type; a null DAO fails the cast.
        val dao =
            when(CallDao::class) {
                CallDao::class -> database.callDao()
                    as CallDao
                else -> error("Not implemented dao mapping for ${CallDao::class}")
            }
        // Mapping runs before the database block, so a mapping failure throws before anything is
        // written.
        val bundle = CallEntityMapper.toEntityBundle(params)
        // The call row and its relation rows go to the same block below, so they share one
        // transaction.
        val call = bundle.call
        // If the database block returns the suspended marker, this coroutine waits for resumption;
        // otherwise the result comes back at once and is dropped.
        val relations = bundle.relations
        // Runs the insert against the DAO's database, not read-only and in a transaction.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            androidx.room.util.a.f(
                dao.db,
                continuation,
                MergedLambda(dao, call, relations, 11),
                false,
                true,
            )
        }
    }
}
