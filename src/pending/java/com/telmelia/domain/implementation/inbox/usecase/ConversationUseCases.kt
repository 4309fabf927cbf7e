package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Conversation3
import unnamed.ConversationId
import unnamed.ConversationLookupResult
import unnamed.Failure
import unnamed.FindDirectConversationRequest
import unnamed.FindPhoneConversationRequest
import unnamed.MatchingConversationFound
import unnamed.MessageParts
import unnamed.NoConversationFound
import unnamed.SendParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult

/**
 * Returns Failure before anything is saved when the first account has no membership or no direct
 * number.
 */
suspend fun createDraftConversation(
    analyticsTracker: AnalyticsTracker,
    accountRepository: AccountRepositoryImpl,
    saveDraftUseCase: SaveConversationDraftUseCase,
    serviceContext: ServiceContext,
    participants: List<Any>,
): UseCaseResult<ConversationId> {
    // Only the first emission is read, and only its first account. An empty flow or empty list
    // counts as a missing membership.
    val membership = accountRepository.observeAccounts(serviceContext).firstOrNull()?.firstOrNull()?.membership
    if (membership == null) {
        AppLogger.logError("Membership is missing")
        return Failure(message = "Membership is missing")
    }

    val phoneNumberId = membership.directNumberId
    if (phoneNumberId == null) {
        AppLogger.logError("Direct number is missing")
        return Failure(message = "Direct number is missing")
    }

    // All participants are joined into a single comma-separated entry
    val pendingParams = SendParams(
        analyticsTracker.userId(),
        null,
        phoneNumberId,
        listOf(MessageParts(participants.joinToString(",") { it.toString() }, PhoneNumberType.Other)),
        membership.id!!,
        null,
    )

    val result = invokeWithDefaults(saveDraftUseCase, pendingParams, serviceContext)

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
    request: FindDirectConversationRequest,
): ConversationLookupResult {
    // Null memberships are skipped, so this suspends until an account with a membership is emitted
    // or the flow completes. Only that first membership is searched; a miss or a completed flow
    // gives NoConversationFound.
    return accountRepository.observeAccounts(serviceContext)
        .map { accounts -> accounts.firstOrNull()?.membership }
        .filterNotNull()
        .distinctUntilChanged()
        .map { membership ->
            communicationRepository.findStoredDirectConversation(serviceContext, membership, request)
                ?.let(::MatchingConversationFound)
        }
        .firstOrNull()
        ?: NoConversationFound
}

// findPhoneConversation stands in FindConversationUseCaseKt.kt.
