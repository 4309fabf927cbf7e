/*
 * Builds and forwards an observation flow for one contact when called with a flow collector and a
 * database. invoke makes a fresh copy holding those two values and starts it. invokeSuspend is a
 * two-state machine: state 0 gets the contact DAO, creates a Room flow over five table names,
 * drops consecutive duplicates, wraps the flow in IndexedMapFlow2 and emits all of it into the
 * collector. State 1 runs when that emission resumes after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ContactDao
import unnamed.ContactQueryBlock
import unnamed.IndexedMapFlow2
import unnamed.RoomFlows

/** Observe-query lambda for a contact by id: takes the contact DAO from the database and emits its de-duplicated, mapped Room flow. */
class ContactByIdObserveQuery(
    completion: Continuation<Any?>?,
    val dataSource: DatabaseProvider,
    val contactId: String,
) : SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * State index: 0 before the flow is built, 1 once emitAll has started; any other value raises
     * an error.
     */
    var label: Int = 0
    /**
     * Set only by invoke on the fresh copy and read in state 0.
     */
    var collector: Any? = null
    var database: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each call gets its own instance, so separate invocations never share label or fields.
        val query = ContactByIdObserveQuery(p3 as Continuation<Any?>?, dataSource, contactId)
        query.collector = p1 as FlowCollector<*>?
        query.database = p2
        return query.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failed start result is rethrown here before any query is built.
                result.getOrThrow()
                val currentCollector = collector as FlowCollector<Any?>
                // A database of any other type makes this cast throw.
                val dao: ContactDao = (database as OpenPhoneDatabase).contactDao()
                val id = contactId
                val flow =
                    RoomFlows.createFlow(
                        dao.db,
                        true,
                        arrayOf(
                            "contact_note_media",
                            "contact_note_reaction",
                            "contact_note_active",
                            "contact_item_active",
                            "contact",
                        ),
                        ContactQueryBlock(id, dao, 1),
                    ).distinctUntilChanged()
                val mapped: Flow<Any?> = IndexedMapFlow2(flow, 7)
                // Set before the call so a later resume enters state 1 instead of rebuilding the
                // flow.
                label = 1
                // Runs emitAll with this lambda as its continuation, so a suspension resumes here in state 1.
                val emitAllInto: suspend (Flow<Any?>) -> Unit = currentCollector::emitAll
                if ((emitAllInto as (Flow<Any?>, Continuation<Any?>) -> Any?)(mapped, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // On resume, a failure from emitAll is rethrown; success falls through to return Unit.
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
