/*
 * Keeps the suspended state of RecordNotificationEngagementUseCase.onInvoke between resumptions.
 * The file-level suppression lets it extend the standard library's internal ContinuationImpl and
 * read Result.value. On resume it stores the value, sets the sign bit of label and re-enters
 * onInvoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.usecase

import com.telmelia.models.NotificationEngagementType

internal class RecordNotificationEngagementContinuation(
    private val useCase: RecordNotificationEngagementUseCase,
    continuation: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var key: String? = null
    var engagementType: NotificationEngagementType? = null
    var value: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // Flags the continuation as resumed
        label = label or Int.MIN_VALUE
        return useCase.onInvoke(null, null, this)
    }
}
