/*
 * Runs one contact deletion as a two-argument suspend lambda. The request selects deleteByIds for
 * a ContactIds set or deleteAllMatches for AllMatches, and both are called with the owner's
 * GraphQL client. label records which call is pending (1 or 2), so a resumed invokeSuspend only
 * rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import unnamed.AllMatches
import unnamed.CompositeAdapter
import unnamed.ContactIds
import unnamed.ContactIdsSource
import unnamed.GraphQlClient
import unnamed.ImageHelper

internal class DeleteContactsExecuteState(
    private val request: ContactIdsSource?,
    private val owner: DeleteContactsOperation,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the same request and owner and to the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = DeleteContactsExecuteState(request, owner, completion as Continuation<Any?>)

    /**
     * Each invoke starts a new instance at label 0 instead of reusing this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as DeleteContactsExecuteState).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read on every entry, resumes included.
        val client: GraphQlClient = owner.client
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label == 0) {
            result.throwOnFailure()
            val req = request
            // A null request takes the same path as a request of an unknown subtype.
            if (req == null) {
                CompositeAdapter.throwNoWhenBranch()
                return null
            }
            if (req is ContactIds) {
                // Set before the call, so that if deleteByIds suspends, the resume lands in the
                // else branch.
                label = 1
                if (deleteByIds(client, req, this) == coroutineSuspended) return coroutineSuspended
            } else {
                if (req !is AllMatches) {
                    CompositeAdapter.throwNoWhenBranch()
                    return null
                }
                label = 2
                if (deleteAllMatches(client, req, this) == coroutineSuspended) return coroutineSuspended
            }
        } else {
            if (label != 1 && label != 2) {
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed deletion comes back here as a thrown exception; a successful one falls
            // through to return Unit.
            result.throwOnFailure()
        }
        return Unit
    }
}
