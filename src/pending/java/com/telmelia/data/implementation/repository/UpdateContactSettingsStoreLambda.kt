/*
 * A two-argument suspend step that saves settings returned by the server into local storage.
 * create stores the ContactSettingsResponse argument. The first step (label 0) converts it with
 * toSettingsEntity and calls insertContactSettings with the captured context. If the insert
 * suspends, the block is resumed at label 1, rethrows any failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AccountId
import unnamed.ContactSettingsResponse
import unnamed.throwIllegalStateMessage
import unnamed.toSettingsEntity

internal class UpdateContactSettingsStoreLambda(
    private val repository: ContactRepositoryImpl,
    private val context: AccountId,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<ContactSettingsResponse?, Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before the insert, 1 after it has been started.
     */
    private var label = 0
    private var settings: ContactSettingsResponse? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read into a local first because the field is cleared during step 0.
        val settings = this.settings
        return when (label) {
            0 -> {
                result.getOrThrow()
                val localDataSource = repository.localDataSource
                // The !! throws NullPointerException when create was given a null response.
                val settingsEntity = settings!!.toSettingsEntity()
                // The response is no longer needed once it has been converted, so the field is
                // cleared while the insert may be suspended.
                this.settings = null
                label = 1
                // The cast requires ContactLocalDataSourceMeasured; the identity check tells a
                // suspended insert from one that finished at once.
                if ((localDataSource as ContactLocalDataSourceMeasured)
                        .insertContactSettings(context, settingsEntity, this) === COROUTINE_SUSPENDED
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
        val lambda = UpdateContactSettingsStoreLambda(
            repository,
            context,
            completion as Continuation<Any?>,
        )
        // Kept in a field because invokeSuspend receives only a Result, not the function's
        // parameters.
        lambda.settings = value as ContactSettingsResponse?
        return lambda
    }

    override fun invoke(
        p1: ContactSettingsResponse?,
        p2: Continuation<Any?>,
    ): Any? {
        return (create(p1, p2) as UpdateContactSettingsStoreLambda).invokeSuspend(Result.success(Unit))
    }
}
