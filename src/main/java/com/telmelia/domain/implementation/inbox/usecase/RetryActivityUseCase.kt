/*
 * Retries one stored activity by reading the activity and its conversation once from the
 * repository, then passing their ids to the send use case and mapping the outcome onto the
 * RetryActivityResult cases. A missing conversation is allowed, and its numbers are sent as null.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import operations.Cancelled
import operations.Failed
import operations.Other
import operations.RetryActivityParams
import operations.RetryActivityResult
import operations.WorkspaceFrozen
import operations.WorkspaceLimited
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ActivityParams

/**
 * Sends a stored activity (a message that failed) again from its conversation's number, through
 * [SendActivityUseCase], and tells how that ended.
 */
class RetryActivityUseCase(
    private val conversationRepository: CommunicationRepository,
    private val sendActivityUseCase: SendActivityUseCase,
) {
    suspend fun execute(params: RetryActivityParams, serviceContext: ServiceContext?): RetryActivityResult {
        // With no caller context, a new Action context named after this use case is used.
        val context = serviceContext ?: ServiceContext(ServiceContext.Operation.Action, "RetryActivityUseCase")
        AppLogger.d("Retrying activity ${params.activityId} to contact ${params.contactId} (${params.contactName})")
        // firstOrNull reads only the first value: an empty flow or a null activity returns Failed
        // before anything is sent.
        val activity = conversationRepository.observeActivity(context, params.activityId).firstOrNull() ?: return Failed
        val conversation = conversationRepository.observeConversation(context, activity.conversationId, false).firstOrNull()
        val result = try {
            sendActivityUseCase.invokeWithDefaults(ActivityParams(activity.id, conversation?.phoneNumberId, conversation?.directNumberId), context)
        } catch (e: TimeoutCancellationException) {
            // A send timeout becomes Cancelled; any other exception from the send propagates to
            // the caller.
            return Cancelled
        }
        // A success is reported as Other. Only a rate-limit failure or a suspended-subscription
        // failure gets its own result; any other failure value, null included, becomes Failed.
        return when (result) {
            is SuccessResult -> Other
            is Failure -> when (result.value as SendActivityUseCase.Failure?) {
                SendActivityUseCase.Failure.ConversationRateLimit -> WorkspaceLimited
                SendActivityUseCase.Failure.SubscriptionSuspended -> WorkspaceFrozen
                else -> Failed
            }
        }
    }
}
