/*
 * Builds a SendMessageUseCase that finds the conversation, the acting member and a sending number,
 * then sends the message and turns the retry outcome into a SendMessageResult. Each lookup reads
 * only the first value of a repository flow. A missing conversation, member or number ends the
 * call with Failure(null) before anything is sent. The send callback runs the retry use case and
 * stores the mapped outcome in a local variable, which is returned afterwards.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import com.telmelia.android.common.IdGenerator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import messaging.RetryActivityUseCase
import messaging.RetryRequest
import messaging.RetryResult
import messaging.SendMessageResult
import phone.PhoneNumber
import repository.AccountRepository
import repository.CommunicationRepository
import request.RequestContext

/**
 * Sends a message in a conversation. The repository reports the created activity, which is then
 * handed to [RetryActivityUseCase]; its outcome becomes the result of the send.
 */
fun sendMessageUseCase(
    conversationRepository: CommunicationRepository,
    accountRepository: AccountRepository,
    idGenerator: IdGenerator,
    retryActivityUseCase: RetryActivityUseCase,
): SendMessageUseCase = object : SendMessageUseCase {
    override suspend fun onInvoke(
        requestContext: RequestContext,
        conversationId: String,
        fromNumber: PhoneNumber?,
        body: String,
        attachments: List<String>,
    ): SendMessageResult = coroutineScope {
        runCatchingCancellable {
            val communicationContext = requestContext.communicationContext

            // Only the first emission of the observed flow is used; if the flow ends without
            // emitting, or emits null, the send stops here.
            val conversation = conversationRepository.observeConversation(communicationContext, conversationId).firstOrNull()

            if (conversation == null) {
                Logger.error(name = "send_message_failure") { put("result", "Conversation is null") }
                // This returns from the catching block, so the failure becomes that block's normal
                // value rather than a caught exception.
                return@runCatchingCancellable SendMessageResult.Failure(null)
            }

            val member = accountRepository.observeMember(communicationContext).firstOrNull()?.member ?: run {
                Logger.error(name = "send_message_failure") { put("result", "Member is null") }
                // Unlike the conversation check, this returns from coroutineScope directly and so
                // skips getOrElse entirely.
                return@coroutineScope SendMessageResult.Failure(null)
            }

            // Group conversations always send from the member's own number.
            val finalFromNumber = (
                if (conversation.group != null) {
                    member.finalEffectiveFromNumber
                } else {
                    // A caller-supplied fromNumber takes precedence; only when it is null is the
                    // first phone-number list consulted.
                    fromNumber ?: accountRepository.observePhoneNumbers(
                        communicationContext,
                    ).map { phoneNumbers -> phoneNumbers.selectFor(conversation, member) }
                        .firstOrNull()?.finalEffectiveFromNumber
                }
                ) ?: run {
                // Reached when either branch yields null, for example a one-to-one send with no
                // fromNumber and no number selected from the list.
                Logger.error(name = "send_message_failure") { put("result", "Final from number is null") }
                return@coroutineScope SendMessageResult.Failure(null)
            }

            // Stays Skipped unless the repository reports the created activity.
            var result: SendMessageResult = SendMessageResult.Skipped

            // A fresh activity ID is requested from the generator on every send.
            conversationRepository.sendMessage(
                communicationContext,
                body,
                conversation,
                idGenerator.newActivityId(),
                member.id,
                finalFromNumber,
                attachments,
            ) { activityId, remoteConversationId, remoteMessageId ->
                val outcome = retryActivityUseCase.retry(
                    RetryRequest(activityId, remoteConversationId, remoteMessageId),
                    requestContext.communicationContext,
                )

                // Each retry outcome maps to the result of the same name, and Failed keeps its
                // exception.
                result = when (outcome) {
                    is RetryResult.Sent -> SendMessageResult.Sent
                    is RetryResult.Queued -> SendMessageResult.Queued
                    is RetryResult.Blocked -> SendMessageResult.Blocked
                    is RetryResult.Failed -> SendMessageResult.Failure(outcome.exception)
                    is RetryResult.Skipped -> SendMessageResult.Skipped
                }
            }

            return@coroutineScope result
        }.getOrElse {
            // Any exception thrown in the block is logged and returned as a failure that carries
            // it.
            Logger.error(name = "send_message_failure")
            SendMessageResult.Failure(it)
        }
    }
}
