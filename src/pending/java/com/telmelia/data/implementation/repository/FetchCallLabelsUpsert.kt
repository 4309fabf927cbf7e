/*
 * Maps a list of call-label responses to CallLabelApiEntity rows and passes them to the local data
 * source's upsertCallLabels under the caller's performanceContext. The invoke method must go
 * through create, which stores the list in callLabels. State 0 converts the list and starts the
 * upsert. If the upsert suspends, it later resumes this object with label 1, which only rethrows a
 * failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.CallLabelApiEntity
import unnamed.CallLabelResponse
import unnamed.ServiceContext

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchCallLabels]. */
@Suppress("UNCHECKED_CAST")
internal class FetchCallLabelsUpsert(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<List<CallLabelResponse>, Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 before the first run and 1 once the upsert has been started. Any other value
     * throws.
     */
    var label = 0
    var callLabels: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // Each invocation gets its own instance, so concurrent calls do not share callLabels or
        // label.
        val i = FetchCallLabelsUpsert(repository, performanceContext, completion as Continuation<Any?>)
        i.callLabels = value
        return i
    }

    public override fun invoke(value: List<CallLabelResponse>, completion: Continuation<Any?>): Any? =
            (create(value, completion) as FetchCallLabelsUpsert).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val labelEntities = repository.localDataSource
                // Copies seven response fields positionally into each entity. An empty list yields
                // an empty upsert batch.
                val callLabelEntities = (callLabels as List<CallLabelResponse>).map { label ->
                    CallLabelApiEntity(label.id,
                            label.name,
                            label.description,
                            label.emoji,
                            label.phoneNumberId,
                            label.archivedAt,
                            label.updatedAt)
                }
                // Drops this object's reference to the response list before the possibly long
                // upsert.
                callLabels = null
                // Set before the call so that a later resume lands in branch 1 instead of mapping
                // and upserting a second time.
                this.label = 1
                // The cast throws ClassCastException unless localDataSource is the concrete
                // CommunicationLocalDataSourceImpl.
                if ((labelEntities as CommunicationLocalDataSourceImpl).upsertCallLabels(performanceContext,
                            callLabelEntities,
                            this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // A failed upsert surfaces here as a thrown exception. Success falls through to Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
