package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Conversation
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.LogLevelConfig
import unnamed.AppLogger
import unnamed.NetworkConversation
import unnamed.PhoneNumberValue
import unnamed.SendParams
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Creates a conversation draft:
 * 1. Writes it to the database as a draft
 * 2. Reads it back from the database conversation flow
 */
class SaveConversationDraftUseCase(
    private val repository: CommunicationRepository,
    private val clock: Clock,
) : UseCase<SendParams, Conversation> {

    override fun getName(): String = "SaveConversationDraftUseCase"

    override fun getLogLevel(): LogLevel = LogLevelConfig.DEFAULT.logLevel

    override fun getTags(): Set<String> = emptySet()

    override fun getLogProperties(params: SendParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SendParams,
    ): UseCaseResult<Conversation> {
        // Create draft conversation data
        val now = clock.now()
        // One clock reading fills all three timestamp slots, so they hold identical formatted
        // values. Phone number ids are joined with commas, e.g. ids "a" and "b" become "a,b".
        val draftConversation = NetworkConversation(
            params.entityId,
            null,
            params.lastActivityId,
            InstantFormatter.format(now),
            null,
            InstantFormatter.format(now),
            InstantFormatter.format(now),
            null,
            null,
            null,
            0,
            PhoneNumberValue(
                value = params.phoneNumberIds.joinToString(",") { it.value },
                type = PhoneNumberType.Other
            ),
            params.to,
            params.directNumberId,
            params.userId,
            null,
            null,
            false,
        )

        // Save to database as a draft
        ((repository as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl).insertConversations(
            accountId = context.serviceContext,
            networkConversations = listOf(draftConversation.toConversation(isDraft = true)),
        )

        // Read the saved draft back from the database
        return repository.observeConversation(
            accountId = context.serviceContext,
            conversationId = params.entityId,
            markAsRead = false,
        )
            .firstOrNull()?.let {
                // Only the first emission of the conversation flow is used. markAsRead = false is
                // passed so reading the draft back does not ask for it to be marked read.
                Success(it)
            } ?: run {
                // Reached when the flow completes without emitting or its first value is null. The
                // error is logged, then returned as a Failure carrying Unit.
                AppLogger.error("Failed to create conversation draft.")
                Failure(message = "Failed to create conversation draft.", data = Unit)
            }
    }
}
