/*
 * Converts voicemail responses for one account into entities and inserts them locally, timing the
 * insert as a database query. On first run each VoicemailResponse becomes an entity through
 * ActivityBar.toEntity. A measured insert is then handed to Performance.measure, with debug-level
 * options named AccountLocalDataSource_insertVoicemails and itself as the continuation. If the
 * insert suspends, the block resumes at label 1, rethrows a failure and completes with Unit.
 * Otherwise it completes at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.`AccountLocalDataSourceImpl$insertVoicemails$$inlined$measureDbQuery$default$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.throwOnFailure
import unnamed.AccountId
import unnamed.ActivityBar
import unnamed.CoroutineErrors
import unnamed.PerformanceOptions
import unnamed.VoicemailResponse

internal class FetchVoicemailsStore(
    val repository: AccountRepositoryImpl,
    val accountId: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<List<VoicemailResponse>, Continuation<*>, Any?> {

    /**
     * Slot for the converted list across the suspension. It is cleared before the insert starts,
     * so it never holds data while the block waits.
     */
    var savedVoicemails: Any? = null

    var label = 0

    var items: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val store = FetchVoicemailsStore(repository, accountId, completion as Continuation<Any?>)
        store.items = value
        return store as Continuation<Unit>
    }

    override fun invoke(items: List<VoicemailResponse>, continuation: Continuation<*>): Any? =
        (create(items, continuation) as FetchVoicemailsStore).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val responses = items as List<VoicemailResponse>?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Conversion keeps the response order. A null list throws at this cast, and an
                // empty one leads to an empty insert.
                val voicemails = (responses as Iterable<VoicemailResponse>)
                    .mapTo(ArrayList()) {
                        ActivityBar.toEntity(it)
                    }
                val localService = repository.localDataSource
                items = nullOutSpilledVariable(responses)
                // Both slots are cleared before suspending. The converted list still reaches the
                // insert through the local variable captured by the query block.
                savedVoicemails = nullOutSpilledVariable(voicemails)
                label = 1
                // Throws ClassCastException if localDataSource is another implementation.
                val localDataSource = localService as AccountLocalDataSourceImpl
                // Unlike the HTTP steps, this uses the db_query_performance tag and a fixed query
                // name rather than one built from a URL.
                val options = PerformanceOptions(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "AccountLocalDataSource_insertVoicemails")
                )
                // Runs the insert query while measuring its duration
                if (Performance.measure(
                        AccountId(ServiceContext.Operation.DBQuery, "AccountLocalDataSource_insertVoicemails", accountId, options),
                        `AccountLocalDataSourceImpl$insertVoicemails$$inlined$measureDbQuery$default$1`(null, localDataSource, voicemails),
                        this
                    ) == COROUTINE_SUSPENDED
                ) {
                    // The insert finishes later, and the block then re-enters through the label 1
                    // branch.
                    return COROUTINE_SUSPENDED
                }
            }
            // Resumed after the insert. Its value is ignored, and only a failure is rethrown.
            1 -> result.throwOnFailure()
            else -> {
                // Reached only for labels other than 0 and 1.
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
