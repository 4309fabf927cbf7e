package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.domain.implementation.inbox.usecase.ConversationRepository
import unnamed.ConversationApiEntity
import unnamed.ConversationEntity
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.LogLevelDefaults
import unnamed.Logger
import unnamed.SendParams
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Creates a conversation draft:
 * 1. Writes it to the database as a draft
 * 2. Reads it back from the database conversation flow
 */
internal class SaveConversationDraftUseCase(
    private val repository: ConversationRepository,
    private val clock: Clock,
) : UseCase<SendParams, ConversationEntity> {

    override val name: String get() = "SaveConversationDraftUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults.DEFAULT_LEVEL

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SendParams,
    ): UseCaseResult<ConversationEntity> {
        // Create draft conversation data
        val now = clock.now()
        // One clock reading fills all three timestamp slots, so they hold identical formatted
        // values. Participant numbers are joined with commas, e.g. numbers "a" and "b" become "a,b".
        val draftConversation = ConversationApiEntity(
            id = params.id.id,
            lastActivityId = params.lastActivityId,
            lastActivityAt = InstantFormatter.format(now),
            deletedAt = null,
            createdAt = InstantFormatter.format(now),
            updatedAt = InstantFormatter.format(now),
            snoozedUntil = null,
            mutedUntil = null,
            unreadActivities = null,
            unreadCount = 0,
            userId = params.userId.id,
            phoneNumberId = params.phoneNumberId,
            directNumberId = params.directNumberId,
            sid = null,
            phoneNumber = params.to.joinToString(","),
            name = null,
            isLocalDraft = true,
            isLikelySpam = false,
        )

        // Save to database as a draft
        (repository as CommunicationRepositoryImpl).localDataSource.insertConversations(
            context.serviceContext,
            listOf(draftConversation),
        )

        // Read the saved draft back from the database
        return repository.observeConversation(
            context.serviceContext,
            params.id.id,
            false,
        )
            .firstOrNull()?.let {
                // Only the first emission of the conversation flow is used; a deleted row is
                // not read back.
                SuccessResult(it)
            } ?: run {
                // Reached when the flow completes without emitting or its first value is null. The
                // error is logged, then returned as a Failure carrying Unit.
                Logger.error("Failed to create conversation draft.")
                Failure(message = "Failed to create conversation draft.", data = Unit)
            }
    }
}
