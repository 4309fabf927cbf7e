package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.Conversation
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.FindPhoneConversationRequest
import unnamed.ForwardPhoneNumbersParams
import unnamed.LogLevelDefaults
import unnamed.MatchingConversationFound
import unnamed.Permission
import unnamed.PhoneNumberValue
import unnamed.SendParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.identifier

/**
 * Returns the existing conversation from one number to the given numbers, or saves a new draft for
 * them when none is found.
 */
class StartPhoneConversationUseCase(
    val conversationUseCase: FindConversationUseCase,
    val workspaceUseCase: ObserveAccountParticipantUseCase,
    val accountProvider: AnalyticsTracker,
    val participantUseCase: SaveConversationDraftUseCase,
) : CoroutineUseCase<ForwardPhoneNumbersParams, Conversation> {

    override fun getRequiredPermissions(): Set<Permission> {
        return setOf()
    }

    override suspend infix fun UseCaseContext.invoke(
        param: ForwardPhoneNumbersParams,
    ): UseCaseResult<Conversation> {
        val fromPhoneNumberId: String = param.fromPhoneNumber
        val toPhoneNumbers: List<PhoneNumberValue> = param.toNumbers
        // One non-E164 number rejects the whole request. An empty list passes, because any() is
        // false on empty.
        val hasInvalidPhoneNumbers = toPhoneNumbers.any { it.type != PhoneNumberType.E164 }

        if (hasInvalidPhoneNumbers) {
            AppLogger.logWarning(
                message = "Cannot start conversation because some numbers are not in e164 format",
                args = { toPhoneNumbers.toString() }
            )
            return Failure(message = "Some of the numbers are not in e164 format")
        }

        // A failed lookup is treated like "no conversation found"
        val findConversation = when (
            val result = conversationUseCase.invokeWithDefaults(
                FindPhoneConversationRequest(
                    fromNumber = fromPhoneNumberId,
                    participants = arrayListOf<PhoneNumberValue>().apply {
                        // The lookup gets its own list rather than the caller's list.
                        addAll(toPhoneNumbers)
                    }
                ),
                serviceContext
            )
        ) {
            is Failure -> null
            is SuccessResult -> result.value
        }

        // An existing match is returned unchanged and no draft is saved. A failed lookup (null)
        // and any other outcome fall through to draft creation.
        if (findConversation is MatchingConversationFound) {
            return SuccessResult(findConversation.conversation)
        }

        // Only the first emission is used. An empty flow or a null identifier ends the call with a
        // Failure.
        val participant = observe(workspaceUseCase).firstOrNull()?.identifier
        if (participant == null) {
            val failure = "Unable to find account participant"
            AppLogger.logError(failure)
            return Failure(message = failure)
        }

        val accountId = accountProvider.accountId()
        // The draft has no conversation id and no signature, so it is a new conversation.
        val result = participantUseCase.invokeWithDefaults(
            SendParams(
                accountId = accountId,
                fromNumberId = fromPhoneNumberId,
                signatureId = null,
                toNumbers = toPhoneNumbers,
                fromParticipantId = participant,
                conversationId = null
            )
        )
        // The Failure is rebuilt from only its throwable and message.
        return when (result) {
            is SuccessResult -> SuccessResult(result.value)
            is Failure -> Failure(result.throwable, result.message)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.Default.level

    override val name: String
        get() = "StartPhoneConversationUseCase"

    override fun loggingAttributes(params: ForwardPhoneNumbersParams): Map<String, Any?> {
        return emptyMap()
    }
}
