/*
 * Logs whether to ask for a review. When the answer is true, it stores the current time as the
 * review-shown date in the local communication data source, timed under PerformanceMonitor. invoke
 * passes through create, which copies the repository, environment and clock into a new instance
 * and stores the Boolean, then runs invokeSuspend. invokeSuspend is a two-state machine: label 0
 * does the work, and label 1 is the resume after the write suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import com.telmelia.storage.android.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.android.datasource.`CommunicationLocalDataSourceImpl$setReviewShownDate$$inlined$measureAction$1`
import context.RequestContext
import environment.UseCaseEnvironment
import java.time.Clock
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import repositories.CommunicationRepository

internal class ObserveShouldRequestReviewLogSuspendLambda(
    val repository: CommunicationRepository,
    val environment: UseCaseEnvironment,
    val clock: Clock,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Boolean, Continuation<Any?>, Any?> {
    var label = 0
    var shouldAskForReview = false

    override fun invoke(p1: Boolean, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ObserveShouldRequestReviewLogSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resume label is 1, and only a failure from the write remains to be rethrown; any
        // other non-zero label is an error.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val shouldAsk = shouldAskForReview
            Logger.d("Should ask for review: $shouldAsk")
            if (shouldAsk) {
                val serviceContext = environment.serviceContext
                // The time comes from the injected clock, so a fixed Clock gives a predictable
                // stored date.
                val instant = Instant.now(clock)
                // Set before the call so that a suspension resumes in the label 1 branch.
                label = 1

                // Requires the repository to be a ConversationRepositoryImpl whose local data
                // source is a CommunicationLocalDataSourceImpl; otherwise a ClassCastException is
                // thrown.
                val localDataSource =
                    (repository as ConversationRepositoryImpl).conversationLocalDataSource as CommunicationLocalDataSourceImpl

                val outcome = PerformanceMonitor.measureAction(
                    RequestContext(serviceContext, "CommunicationLocalDataSource_setReviewShownDate"),
                    `CommunicationLocalDataSourceImpl$setReviewShownDate$$inlined$measureAction$1`(
                        null,
                        localDataSource,
                        instant
                    ),
                    this
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // Reached when shouldAskForReview is false, when the write finished without suspending, or
        // after resuming.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ObserveShouldRequestReviewLogSuspendLambda(
            repository,
            environment,
            clock,
            completion as Continuation<Any?>
        )
        lambda.shouldAskForReview = value as Boolean
        return lambda
    }
}
