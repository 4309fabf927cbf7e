/*
 * Opens a phone conversation from one of the user's numbers to a list of target numbers and
 * returns its entity. The targets are checked for E.164 format first, and then
 * FindConversationUseCase looks for an existing conversation; a match is returned at once.
 * Otherwise the account id is read from AccountRepositoryImpl, and SaveConversationDraftUseCase
 * saves a new draft whose result becomes the result of this call.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.Failure
import unnamed.FindPhoneConversationRequest
import unnamed.ForwardPhoneNumbersParams
import unnamed.LogLevelDefaults
import unnamed.MatchingConversationFound
import unnamed.PhoneNumberValue
import unnamed.SendParams
import unnamed.ShortIdGenerator
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId

internal class StartPhoneConversationUseCase(
    val conversationUseCase: FindConversationUseCase,
    val accountRepository: AccountRepositoryImpl,
    val participantUseCase: SaveConversationDraftUseCase,
) : UseCase<ForwardPhoneNumbersParams, ConversationEntity> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        param: ForwardPhoneNumbersParams,
    ): UseCaseResult<ConversationEntity> {
        val serviceContext = context.serviceContext
        // This id is the lookup key and also becomes the phoneNumberId of the draft.
        val fromPhoneNumberId: String = param.fromPhoneNumber
        val toPhoneNumbers: List<PhoneNumberValue> = param.toNumbers
        // One non-E.164 entry rejects the whole list: [E164, E164, other] gives true and ends the
        // call. An empty list gives false and passes this check.
        val hasInvalidPhoneNumbers = toPhoneNumbers.any { it.type != PhoneNumberType.E164 }

        if (hasInvalidPhoneNumbers) {
            AppLogger.logWarning("Cannot start conversation because some numbers are not in e164 format: $toPhoneNumbers")
            return Failure(message = "Some of the numbers are not in e164 format")
        }

        // A failed lookup is treated like "no conversation found"
        val findConversation = when (
            val result = conversationUseCase.invokeWithDefaults(
                FindPhoneConversationRequest(
                    phoneNumberId = fromPhoneNumberId,
                    participants = arrayListOf<PhoneNumberValue>().apply {
                        // The targets are copied, in their given order, into a new ArrayList for
                        // the request.
                        addAll(toPhoneNumbers)
                    }
                ),
                serviceContext
            )
        ) {
            is Failure -> null
            is SuccessResult -> result.value
        }

        // A null from a failed lookup, and every result other than a match, goes on to draft
        // creation.
        if (findConversation is MatchingConversationFound) {
            return SuccessResult(findConversation.conversation)
        }

        // Only the first emission is used. An empty flow or a missing account ends the call with a
        // Failure.
        val participant = accountRepository.observeAccount(serviceContext).firstOrNull()?.id
        // This is checked before saving because the draft needs a UserId built from this id.
        if (participant == null) {
            val failure = "Unable to find account participant"
            AppLogger.logError(failure)
            return Failure(message = failure)
        }

        // The draft gets a new conversation id and no last activity, so it is a new conversation.
        val result = participantUseCase.invokeWithDefaults(
            SendParams(
                id = ConversationId("CN" + ShortIdGenerator.newShortId()),
                to = toPhoneNumbers.map { it.value },
                phoneNumberId = fromPhoneNumberId,
                directNumberId = null,
                userId = UserId(participant),
                lastActivityId = null,
            ),
            serviceContext,
        )
        // On failure only the throwable and message are kept; on success the saved value is
        // wrapped in a new SuccessResult.
        return when (result) {
            is SuccessResult -> SuccessResult(result.value)
            is Failure -> Failure(result.throwable, result.message)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "StartPhoneConversationUseCase"
}
