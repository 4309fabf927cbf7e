package com.telmelia.domain.implementation.inbox.usecase

import unnamed.Failure
import unnamed.SuccessResult
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.logging.logger.LogLevel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactIdentity
import unnamed.ContactIdentityProvider
import unnamed.Conversation
import unnamed.CommunicationRepository
import unnamed.ErrorHandler
import unnamed.ForExistingConversation
import unnamed.ForNewConversation
import unnamed.MappedFlow
import unnamed.MemberPhoneNumber
import unnamed.SendMessageParams
import unnamed.SendMessageUseCaseContract
import unnamed.UseCaseContext
import unnamed.UseCaseLogSettings
import unnamed.UseCaseResult

internal class SendMessageUseCaseImpl(
    private val conversations: CommunicationRepository,
    private val messages: AccountRepositoryImpl,
    private val contacts: ContactIdentityProvider,
    private val errorHandler: ErrorHandler,
) : SendMessageUseCaseContract {

    override fun dependencies(): Set<Any> = emptySet()

    override fun logLevel(): LogLevel = UseCaseLogSettings.Default.level

    override fun name(): String = "SendMessageUseCase"

    override fun logAttributes(params: SendMessageParams): Map<String, Any?> = emptyMap()

    override suspend fun execute(context: UseCaseContext, params: SendMessageParams): UseCaseResult {
        // Unexpected throwables are always logged at error level, whatever logLevel() returns.
        val level = LogLevel.ERROR
        val outcome: Result<UseCaseResult> = try {
            Result.success(run {
                val getConversation: suspend () -> Conversation? = {
                    conversations.getConversation(context.serviceContext, params)
                }
                // An existing conversation that is not known yet is fetched once and then looked up again.
                var conversation = getConversation()
                // Only an existing conversation is fetched and looked up again; a new conversation
                // that is not found fails at once.
                if (conversation == null && params is ForExistingConversation) {
                    (conversations as CommunicationRepositoryImpl).fetchConversation(
                        context.serviceContext,
                        params.conversationId
                    )
                    conversation = getConversation()
                }
                if (conversation == null) {
                    AppLogger.error("Cannot send message because conversation is null.")
                    return@run Failure(
                        message = "Cannot send message because conversation is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                // Only the first emitted value is used. A flow that completes without emitting
                // gives null and ends in failure.
                val accountMember = messages.observeAccountMember(context.serviceContext).firstOrNull()
                if (accountMember == null) {
                    AppLogger.error("Cannot send message because member is null.")
                    return@run Failure(
                        message = "Cannot send message because member is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                val member = accountMember.member
                // The sending number comes from the member, the new conversation's parameters
                // or the first number matching the conversation.
                val finalNumber = if (conversation.directMember != null) {
                    member.phoneNumber
                } else if (params is ForNewConversation) {
                    params.fromNumber
                } else {
                    (MappedFlow(messages.observePhoneNumbers(context.serviceContext), conversation, member, 4)
                        .firstOrNull() as MemberPhoneNumber?)?.phoneNumber
                }
                // Any of the three sources can yield null, and each case gets the same general
                // failure.
                if (finalNumber == null) {
                    AppLogger.error("Cannot send message because final number is null.")
                    return@run Failure(
                        message = "Cannot send message because final number is null.",
                        failure = SendMessageUseCase.Failure.General
                    )
                }
                // This stays a success unless the callback runs before sendMessage returns, since
                // it is read right after the call.
                var result: UseCaseResult = SuccessResult(Unit)
                val identity = when (params) {
                    is ForExistingConversation -> (contacts as ContactIdentity).identity()
                    is ForNewConversation -> params.identity
                }
                (conversations as CommunicationRepositoryImpl).sendMessage(
                    context.serviceContext,
                    params.messageBody,
                    conversation,
                    identity,
                    member.id,
                    finalNumber,
                    params.attachments
                ) { sendOutcome ->
                    result = errorHandler.handle(context, sendOutcome)
                }
                result
            })
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first. A timeout then becomes a failure result instead of cancelling the
            // caller.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Any other cancellation is rethrown so the coroutine still cancels rather than
            // reporting a send failure.
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure(e)
        }
        // A timeout or any other caught throwable ends here, is logged as a warning and maps to
        // the general failure.
        return outcome.getOrElse { error ->
            AppLogger.warn("Failed to send message.", error)
            // A throwable without a message yields an empty message string.
            Failure(error, error.message ?: "", SendMessageUseCase.Failure.General)
        }
    }
}
