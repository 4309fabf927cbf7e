/*
 * Renames a conversation, first loading its entity from the first value of the observed
 * conversation flow. A separate use case then derives the conversation's current display name. The
 * repository is called only when a change is needed, and its result is reduced to a Unit result
 * whose failures keep their throwable, message and log level.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationEntity
import unnamed.ConversationId
import unnamed.ConversationNameParams
import unnamed.Failure
import unnamed.GetConversationNameUseCase
import unnamed.ObserveConversationFlow
import unnamed.SuccessResult as Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

public class RenameConversationUseCase(
    private val conversationFlowUseCase: ObserveConversationFlow,
    private val getConversationNameUseCase: GetConversationNameUseCase,
    private val repository: CommunicationRepository,
) : UseCase<ConversationNameParams, Unit> {
    override suspend fun onInvoke(
        context: UseCaseContext,
        value: ConversationNameParams,
    ): UseCaseResult<Unit> {
        val conversationId = value.conversationId
        val newName = value.name
        // Only the first emission is read, so the rename works from a snapshot of the
        // conversation. An empty flow or a null emission both lead to the failure below.
        val conversationEntity =
            conversationFlowUseCase
                .observe(context, ValueBox(ConversationId(conversationId)))
                .firstOrNull() as ConversationEntity?
        if (conversationEntity == null) {
            val nullError = Failure(message = "No conversation found when renaming conversation", value = Unit)
            AppLogger.logError("No conversation found when renaming conversation")
            return nullError
        }
        // The second argument is passed as null, and the name compared against is the derived
        // display name rather than the stored one.
        val currentConversationName =
            getConversationNameUseCase.execute(ValueBox(conversationEntity), null).conversationName

        // Example: stored name null, display name "Ann, Bo", new name "Ann, Bo" gives success with
        // no repository call. Stored name "Team" with new name "  " still reaches the repository,
        // and the blank name is sent as given.
        if (newName.isNullOrBlank() || newName == currentConversationName) {
            // Nothing to rename unless the conversation still has a stored name
            if (conversationEntity.name.isNullOrEmpty()) {
                return Success(Unit)
            }
        }

        // A null name is sent as "".
        val result =
            repository.renameConversation(
                context = context.serviceContext,
                conversationId = conversationId,
                name = newName ?: "",
            )
        // A success payload from the repository is dropped here and replaced by Unit.
        val successMapped =
            when (result) {
                is Failure -> result
                is Success -> Success(Unit)
            }
        // Failures are passed on without their payload
        return when (successMapped) {
            is Failure -> Failure(successMapped.throwable, successMapped.message, Unit, successMapped.logLevel)
            is Success -> successMapped
        }
    }

    override val name: String
        get() = "RenameConversationUseCase"
}
