/*
 * A suspend block that writes one registration profile entity, which may be null, to the
 * repository's local data source through refreshRegistrationProfile, tagged with callerContext.
 * create copies the entity into profile, invoke runs a fresh instance, and invokeSuspend moves
 * from label 0, which starts the write and may suspend, to label 1 on resume, then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import unnamed.AccountId
import unnamed.ImageHelper
import unnamed.RegistrationProfileApiEntity

internal class RegistrationProfileStoreBlock(
    val repository: RegistrationRepository,
    val callerContext: AccountId,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var profile: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val block = RegistrationProfileStoreBlock(repository, callerContext, completion as Continuation<Any?>)
        block.profile = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as RegistrationProfileApiEntity?, p2 as Continuation<*>) as RegistrationProfileStoreBlock)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read into a local first, so the write below uses the entity passed to create whatever is
        // stored back into profile next.
        val entity = profile as RegistrationProfileApiEntity?
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val dataSource = repository.localDataSource
                profile = nullOutSpilledVariable(entity)
                // Set before the write so that a suspended call resumes in branch 1 rather than
                // writing twice.
                label = 1
                if (dataSource.refreshRegistrationProfile(callerContext, entity, this) == suspended) {
                    return suspended
                }
            }
            // On resume the write's value is discarded; only a failure has an effect, by being
            // rethrown.
            1 -> result.getOrThrow()
            else -> {
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
