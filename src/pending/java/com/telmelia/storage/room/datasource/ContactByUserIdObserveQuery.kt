// The coroutine base classes and helpers used below are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase

import kotlin.Function3
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import com.telmelia.storage.room.dao.ContactDao
import unnamed.IndexedMapFlow
import unnamed.IndexedQueryFunction
import unnamed.QueryFlows

/**
 * For each database value from upstream, emits the contact of [userId], re-queried whenever
 * one of the contact tables changes.
 */
class ContactByUserIdObserveQuery(continuation: Continuation<Any?>?, @JvmField val dbHelper: DatabaseProvider, @JvmField val userId: String) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * Current state: 0 before the first run, 1 while waiting on emitAll.
     */
    @JvmField
    var label = 0

    @JvmField
    var collector: Any? = null

    @JvmField
    var database: Any? = null

    /**
     * Each call builds a fresh instance, so every upstream database value runs its own state
     * machine from label 0 with its own collector.
     */
    override fun invoke(flowCollector: FlowCollector<Any?>, databaseValue: Any?, continuation: Continuation<Any?>): Any? {
        val query = ContactByUserIdObserveQuery(continuation, dbHelper, userId)
        query.collector = flowCollector
        query.database = databaseValue
        return query.invokeSuspend(Result.success<Any?>(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read into locals first because the fields are cleared before the state machine suspends.
        val collectorValue = collector as FlowCollector<Any?>?
        val databaseValue = database
        // Label 0 is the first run and label 1 the resume after emitAll; any other label means
        // invokeSuspend ran before invoke.
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The upstream value must be an OpenPhoneDatabase, otherwise this cast throws
                // ClassCastException.
                val openPhoneDatabase = databaseValue as OpenPhoneDatabase
                val daoClass: KClass<*> = ContactDao::class
                // With daoClass fixed to ContactDao::class, the contactDao() branch supplies the
                // DAO; every branch casts its result to ContactDao.
                val contactDao: ContactDao = when (daoClass) {
                    ContactDao::class -> openPhoneDatabase.contactDao() as ContactDao
                    else -> {
                        // Reached only when no branch matches the DAO class.
                        throw NotImplementedError("Not implemented dao mapping for " + ContactDao::class)
                        return null
                    }
                }
                // Re-runs the query whenever any of these five tables changes;
                // distinctUntilChanged drops a result equal to the previous one, such as after
                // writes that leave this contact unchanged.
                val flow = QueryFlows.createFlow(
                    contactDao.db,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact"),
                    IndexedQueryFunction(userId, contactDao, 0)
                ).distinctUntilChanged()
                val mappedFlow = IndexedMapFlow(flow, 8)

                // Before suspending, both fields pass through nullOutSpilledVariable; state 1
                // reads neither, so they need not stay reachable.
                this.collector = nullOutSpilledVariable(collectorValue)
                this.database = nullOutSpilledVariable(databaseValue)

                // Set before emitAll starts, so a resume after suspension enters state 1 and does
                // not rebuild the query flow.
                label = 1
                // emitAll suspends, so it is started with this lambda as its continuation
                val emitMapped: suspend FlowCollector<Any?>.() -> Unit = { emitAll(mappedFlow) }
                // collectorValue is non-null because invoke sets it before this state runs. If
                // emitAll finishes without suspending, execution falls through and returns Unit.
                if (emitMapped.startCoroutineUninterceptedOrReturn(collectorValue!!, this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Rethrows a failure or cancellation from emitAll instead of completing normally.
                result.throwOnFailure()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
