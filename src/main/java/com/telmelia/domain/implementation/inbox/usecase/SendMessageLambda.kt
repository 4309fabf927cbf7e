/*
 * invoke builds ActivityParams from an activity id and two optional number ids, runs
 * SendActivityUseCase through invokeWithDefaults with the context's service context, and turns the
 * outcome into a SendMessageUseCase result. Each sending failure maps onto the send-message
 * failure of the same name with a fixed message. The value is written into the shared
 * Ref.ObjectRef instead of being returned, so whoever holds that Ref reads it after invoke
 * completes.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults

import kotlin.jvm.internal.Ref

import unnamed.ActivityParams
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext

/**
 * Sends the activity and stores its outcome in [result], mapped to a send message result.
 */
internal class SendMessageLambda(
    val result: Ref.ObjectRef<Any?>,
    val sendActivityUseCase: SendActivityUseCase,
    val context: UseCaseContext
) : suspend (String, String?, String?) -> Unit {

    /**
     * Each call overwrites result.element, so a repeated invoke leaves only the latest outcome.
     */
    override suspend fun invoke(activityId: String, phoneNumberId: String?, directNumberId: String?) {
        val activityParams = ActivityParams(activityId, phoneNumberId, directNumberId)
        // Any success payload is dropped for SuccessResult(Unit). The inner when is an
        // expression, so a new sending failure kind needs its own branch here to compile.
        result.element = when (val sendResult = sendActivityUseCase.invokeWithDefaults(activityParams, context.serviceContext)) {
            is Failure -> when (sendResult.value as SendActivityUseCase.Failure?) {
                // Example: NotFound becomes a Failure with the activity-not-found message and
                // SendMessageUseCase.Failure.NotFound, so callers can tell the cause without
                // parsing the text.
                SendActivityUseCase.Failure.NotFound -> Failure(
                    message = "Failed to send message because activity not found.",
                    value = SendMessageUseCase.Failure.NotFound
                )
                SendActivityUseCase.Failure.ConversationRateLimit -> Failure(
                    message = "Failed to send message because conversation rate limit.",
                    value = SendMessageUseCase.Failure.ConversationRateLimit
                )
                SendActivityUseCase.Failure.SubscriptionSuspended -> Failure(
                    message = "Failed to send message because subscription suspended.",
                    value = SendMessageUseCase.Failure.SubscriptionSuspended
                )
                SendActivityUseCase.Failure.AttachmentTooLarge -> Failure(
                    message = "Failed to send message because an attachment is too large.",
                    value = SendMessageUseCase.Failure.AttachmentTooLarge
                )
                // The cast above lets null through, and this branch maps it to General just as it
                // maps General; a value of any other type throws ClassCastException instead of
                // reaching a branch.
                SendActivityUseCase.Failure.General, null -> Failure(
                    message = "Failed to send message.",
                    value = SendMessageUseCase.Failure.General
                )
            }
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
