/*
 * A two-argument suspend step that writes an updated contact into local storage. The record passed
 * as the argument is stored by create. The first step (label 0) converts it with toThreadModel,
 * combines it with the contact of the record captured at construction through toDetailBundle, and
 * calls insertContacts with the captured request. If the insert suspends, the block resumes at
 * label 1, rethrows any failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AccountId
import unnamed.SerializableRecord
import unnamed.throwIllegalStateMessage
import unnamed.toDetailBundle
import unnamed.toThreadModel

internal class UpdateContactSuspendLambda(
    private val repository: ContactRepositoryImpl,
    private val request: AccountId,
    private val update: SerializableRecord,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<SerializableRecord?, Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before the insert, 1 after it has been started.
     */
    private var label = 0
    /**
     * The record given to create; this differs from update, which is fixed when the block is
     * built.
     */
    private var contactData: SerializableRecord? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read into a local first because the field is cleared during step 0.
        val contact = contactData
        return when (label) {
            0 -> {
                result.getOrThrow()
                val localDataSource = repository.localDataSource
                // The !! throws NullPointerException if create was given a null record; the detail
                // bundle takes its contact from update, not from the argument.
                val detailBundle = contact!!.toThreadModel().toDetailBundle(update.contact)
                // Cleared once converted, so the record is not held while the insert may be
                // suspended.
                contactData = null
                label = 1
                // The cast requires ContactLocalDataSourceMeasured; the identity check tells a
                // suspended insert from one that finished at once.
                if ((localDataSource as ContactLocalDataSourceMeasured).insertContacts(request, detailBundle, this) ===
                    COROUTINE_SUSPENDED
                ) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                // Rethrows a failure from the resumed insert, else ends with Unit.
                result.getOrThrow()
                Unit
            }

            else -> {
                // Any label other than 0 or 1 raises an error with this message.
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance at label 0 with the same request and update, so the step
        // can be applied to many records.
        val lambda = UpdateContactSuspendLambda(
            repository,
            request,
            update,
            completion as Continuation<Any?>,
        )
        lambda.contactData = value as SerializableRecord?
        return lambda
    }

    override fun invoke(
        p1: SerializableRecord?,
        p2: Continuation<Any?>,
    ): Any? {
        return (create(p1, p2) as UpdateContactSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
