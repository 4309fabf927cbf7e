/*
 * A two-argument suspend step that saves a template received from the server into local storage.
 * create stores the TemplateResponse argument in a field. On the first step (label 0) the response
 * is mapped to the domain model and then to a template entity, and insertTemplates is called with
 * the captured context. If the insert suspends, the block is resumed at label 1, rethrows any
 * failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AccountId
import unnamed.TemplateResponse
import unnamed.throwIllegalStateMessage
import unnamed.toDomainModel
import unnamed.toTemplateEntity

internal class UpdateContactItemTemplateStoreLambda(
    private val repository: ContactRepositoryImpl,
    private val context: AccountId,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<TemplateResponse?, Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before the insert, 1 after it has been started.
     */
    private var label = 0
    private var template: TemplateResponse? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read into a local before branching because the field is cleared during the first step.
        val template = this.template
        return when (label) {
            0 -> {
                result.getOrThrow()
                val localDataSource = repository.localDataSource
                // The !! throws NullPointerException if the response passed to create was null.
                val entity = template!!.toDomainModel().toTemplateEntity()
                // Clearing the field once it has been converted drops the reference to the
                // response while the insert may be suspended.
                this.template = null
                label = 1
                // The cast requires ContactLocalDataSourceMeasured; the identity check separates a
                // suspended insert from one that finished at once.
                if ((localDataSource as ContactLocalDataSourceMeasured).insertTemplates(context, entity, this) ===
                    COROUTINE_SUSPENDED
                ) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                // Rethrows a failure from the resumed insert; on success the stored entity is not
                // returned, only Unit.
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
        val lambda = UpdateContactItemTemplateStoreLambda(
            repository,
            context,
            completion as Continuation<Any?>,
        )
        // The argument is kept in a field because invokeSuspend receives only a Result, not the
        // function's parameters.
        lambda.template = value as TemplateResponse?
        return lambda
    }

    override fun invoke(
        p1: TemplateResponse?,
        p2: Continuation<Any?>,
    ): Any? {
        return (create(p1, p2) as UpdateContactItemTemplateStoreLambda).invokeSuspend(Result.success(Unit))
    }
}
