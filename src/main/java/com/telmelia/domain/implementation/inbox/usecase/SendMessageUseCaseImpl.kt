/*
 * Sends a message in an inbox conversation by resolving the conversation, the current account
 * member and the sending number, then passing them to the conversation repository with a callback
 * built around a shared result holder. A null conversation, member or number ends the run early
 * with a General failure. An exception also becomes a General failure, except a plain
 * cancellation, which is rethrown. The value returned is whatever the shared holder contains once
 * the repository call returns.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.UseCaseFailure
import unnamed.SuccessResult
import com.telmelia.common.MongoObjectId
import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.logging.logger.LogLevel
import ko.AccountRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import com.telmelia.domain.implementation.inbox.usecase.ConversationRepository
import unnamed.ConversationEntity
import unnamed.ForExistingConversation
import unnamed.ForNewConversation
import unnamed.LogLevelDefaults
import unnamed.SendMessageParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SendMessageUseCaseImpl(
    private val conversations: ConversationRepository,
    private val messages: AccountRepository,
    private val sendActivity: SendActivityUseCase,
) : SendMessageUseCase {

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "SendMessageUseCase"

    /**
     * No parameters are added to the log attributes for this use case.
     */
    override fun logAttributes(params: SendMessageParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: SendMessageParams): UseCaseResult<Unit> {
        // Only exceptions that reach the generic catch are logged at this level.
        val level = LogLevel.ERROR
        val outcome: Result<UseCaseResult<Unit>> = try {
            Result.success(run {
                val getConversation: suspend () -> ConversationEntity? =
                    SendMessageGetConversationLambda(conversations, context, params)
                // An existing conversation that is not known yet is fetched once and then looked up again.
                var conversation = getConversation()
                // Only existing conversations are fetched and retried, so a new conversation that
                // cannot be found fails at once.
                if (conversation == null && params is ForExistingConversation) {
                    conversations.fetchConversation(
                        context.serviceContext,
                        params.conversationId.id
                    )
                    conversation = getConversation()
                }
                if (conversation == null) {
                    AppLogger.error("Cannot send message because conversation is null.")
                    return@run UseCaseFailure(
                        message = "Cannot send message because conversation is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                // firstOrNull takes the first value the flow emits, so a flow that completes
                // without emitting gives null and a failure.
                val member = messages.observeAccountMember(context.serviceContext).firstOrNull()
                if (member == null) {
                    AppLogger.error("Cannot send message because member is null.")
                    return@run UseCaseFailure(
                        message = "Cannot send message because member is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                // The sending number comes from the member (a team conversation), the new
                // conversation's parameters or the number the conversation belongs to.
                val finalNumber = if (conversation.directNumberId != null) {
                    // This branch is checked first, so a conversation with a direct number uses
                    // the member's number even when the parameters are for a new conversation.
                    member.directNumber
                } else if (params is ForNewConversation) {
                    params.fromNumber
                } else {
                    // A null phoneNumberId, or a phone-number flow that emits nothing, leaves the
                    // number null.
                    conversation.phoneNumberId?.let { messages.observePhoneNumber(context.serviceContext, it).firstOrNull() }?.number
                }
                if (finalNumber == null) {
                    AppLogger.error("Cannot send message because final number is null.")
                    return@run UseCaseFailure(
                        message = "Cannot send message because final number is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                // This holder is passed to SendMessageLambda and read back after sendMessage, so
                // it stays a success unless something stores another value in it before that call
                // returns.
                val result = Ref.ObjectRef<Any?>()
                result.element = SuccessResult(Unit)
                // A new message takes a new client-side id; a new conversation's first message
                // brings the id the conversation was created with.
                val activityId = when (params) {
                    is ForExistingConversation -> MongoObjectId().toString()
                    is ForNewConversation -> params.activityId.value
                }
                // The holder is read only after this call returns, so a value stored in it later
                // does not change the result.
                conversations.sendMessage(
                    context.serviceContext,
                    params.messageBody,
                    conversation,
                    activityId,
                    member.id,
                    finalNumber,
                    params.attachments,
                    SendMessageLambda(result, sendActivity, context),
                )
                // The cast assumes that anything stored in the holder is a UseCaseResult<Unit>.
                @Suppress("UNCHECKED_CAST")
                result.element as UseCaseResult<Unit>
            })
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first for a timeout to become a failure result instead of cancelling the
            // caller.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Rethrowing lets the cancellation of the coroutine propagate.
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = level)
            Result.failure(e)
        }
        // A successful outcome may still hold a UseCaseFailure from one of the early returns, and
        // that failure is returned unchanged.
        return outcome.getOrElse { error ->
            AppLogger.warn("Failed to send message.", error)
            // The failure keeps the throwable, and its message falls back to an empty string when
            // the throwable has none.
            UseCaseFailure(error, error.message ?: "", SendMessageUseCase.Failure.General)
        }
    }
}
