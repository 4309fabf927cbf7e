package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase

import kotlin.jvm.internal.Ref

import unnamed.ActivityId
import unnamed.ActivityParams
import unnamed.ActivitySender
import unnamed.DirectNumberId
import unnamed.Failure
import unnamed.PhoneNumberId
import unnamed.SuccessResult
import unnamed.UseCaseContext

/**
 * Sends the activity and stores its outcome in [result], mapped to a send message result.
 */
private class SendMessageLambda(
    val result: Ref.ObjectRef<Any?>,
    val sendActivityUseCase: ActivitySender,
    val context: UseCaseContext
) : suspend (ActivityId, PhoneNumberId?, DirectNumberId?) -> Unit {

    /**
     * Returns Unit; the caller reads the mapped outcome from result.element once this returns.
     */
    override suspend fun invoke(activityId: ActivityId, phoneNumberId: PhoneNumberId?, directNumberId: DirectNumberId?) {
        val activityParams = ActivityParams(activityId, phoneNumberId, directNumberId)
        // Any success payload is dropped for SuccessResult(Unit). The inner when is an
        // expression, so a new sending failure kind needs its own branch here to compile.
        result.element = when (val sendResult = sendActivityUseCase(activityParams, context.serviceContext)) {
            is Failure -> when (sendResult.failure) {
                SendActivityUseCase.Failure.NotFound -> Failure(
                    message = "Failed to send message because activity not found.",
                    failure = SendMessageUseCase.Failure.NotFound
                )
                SendActivityUseCase.Failure.ConversationRateLimit -> Failure(
                    message = "Failed to send message because conversation rate limit.",
                    failure = SendMessageUseCase.Failure.ConversationRateLimit
                )
                SendActivityUseCase.Failure.SubscriptionSuspended -> Failure(
                    message = "Failed to send message because subscription suspended.",
                    failure = SendMessageUseCase.Failure.SubscriptionSuspended
                )
                SendActivityUseCase.Failure.AttachmentTooLarge -> Failure(
                    message = "Failed to send message because an attachment is too large.",
                    failure = SendMessageUseCase.Failure.AttachmentTooLarge
                )
                // A null failure kind is reported as General, so every failure still carries a
                // typed reason.
                SendActivityUseCase.Failure.General, null -> Failure(
                    message = "Failed to send message.",
                    failure = SendMessageUseCase.Failure.General
                )
            }
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
