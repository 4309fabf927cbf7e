package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationId
import unnamed.ConversationLookupResult
import unnamed.Failure
import unnamed.FindTeamConversationRequest
import unnamed.MatchingConversationFound
import unnamed.NoConversationFound
import unnamed.PhoneNumberValue
import unnamed.SendParams
import unnamed.ServiceContext
import unnamed.ShortIdGenerator
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.UserId

/**
 * Returns Failure before anything is saved when the account has no membership or no direct
 * number.
 */
internal suspend fun createDraftConversation(
    accountRepository: AccountRepositoryImpl,
    saveDraftUseCase: SaveConversationDraftUseCase,
    serviceContext: ServiceContext,
    participants: List<PhoneNumberValue>,
): UseCaseResult<ConversationId> {
    // Only the first emission is read. An empty flow counts as a missing membership.
    val membership = accountRepository.observeAccountMember(serviceContext).firstOrNull()
    if (membership == null) {
        AppLogger.logError("Membership is missing")
        return Failure(message = "Membership is missing")
    }

    val phoneNumberId = membership.directNumberId
    if (phoneNumberId == null) {
        AppLogger.logError("Direct number is missing")
        return Failure(message = "Direct number is missing")
    }

    val userId = accountRepository.observeAccount(serviceContext).firstOrNull()?.id
    if (userId == null) {
        AppLogger.logError("Account is missing")
        return Failure(message = "Account is missing")
    }

    // The draft belongs to the direct number; the draft store joins the participants into a single
    // comma-separated entry.
    val pendingParams = SendParams(
        id = ConversationId("CN" + ShortIdGenerator.newShortId()),
        to = participants.map { it.value },
        phoneNumberId = null,
        directNumberId = phoneNumberId,
        userId = UserId(userId),
        lastActivityId = null,
    )

    val result = saveDraftUseCase.invokeWithDefaults(pendingParams, serviceContext)

    return when (result) {
        is Failure -> result
        is SuccessResult -> {
            // The new ID is the ID of the saved draft.
            val conversationId = ConversationId(result.value.id)
            SuccessResult(conversationId)
        }
    }
}

suspend fun findDirectConversation(
    accountRepository: AccountRepositoryImpl,
    communicationRepository: CommunicationRepository,
    serviceContext: ServiceContext,
    request: FindTeamConversationRequest,
): ConversationLookupResult {
    // Null memberships are skipped, so this suspends until a membership is emitted or the flow
    // completes. Only that first membership is searched; a miss, a membership without a direct
    // number or a completed flow gives NoConversationFound.
    return accountRepository.observeAccountMember(serviceContext)
        .filterNotNull()
        .distinctUntilChanged()
        .map { membership ->
            membership.directNumberId?.let { directNumberId ->
                communicationRepository.findStoredDirectConversation(serviceContext, directNumberId, request.participants)
            }?.let(::MatchingConversationFound)
        }
        .firstOrNull()
        ?: NoConversationFound
}

// findPhoneConversation stands in FindConversationUseCaseKt.kt.
