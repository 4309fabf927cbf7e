/*
 * A suspend lambda of four parameters. For a ContactIds request it saves the contactIds through
 * the given ContactsRepository; for any other request it finishes at once with Unit. invoke builds
 * a fresh state that carries the repository and the request, then runs it. A resumed call only
 * checks label and rethrows a failed save.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.contactlist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4
import kotlin.throwOnFailure
import unnamed.ContactIds
import unnamed.ContactIdsSource
import unnamed.ContactsRepository
import unnamed.ImageHelper

internal class OptimisticEffectState(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var scope: ContactsRepository? = null
    var item: ContactIdsSource? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Reads the first, second and fourth arguments; the fourth is the caller's continuation.
        val repository = p1 as ContactsRepository
        val request = p2 as ContactIdsSource
        val continuation = p4 as Continuation<Any?>
        val state = OptimisticEffectState(4, continuation)
        state.scope = repository
        state.item = request
        return state.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope
        val item = this.item
        // Example: an AllMatches request skips this branch and returns Unit with label still 0.
        if (label == 0) {
            result.throwOnFailure()
            if (item is ContactIds) {
                val ids: Collection<*> = item.contactIds
                // release the spilled references before suspending
                this.scope = null
                this.item = null
                // Label 1 marks the pending save; any other non-zero label on resume is rejected
                // below.
                label = 1
                if (scope!!.save(ids, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } else if (label != 1) {
            ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            result.throwOnFailure()
        }
        return kotlin.Unit
    }
}
