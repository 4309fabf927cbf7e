package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.ActivityStatus
import com.telmelia.data.ActivityType
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.ActivityExtras
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationActivity
import unnamed.ConversationMessageParams
import unnamed.DispatchingUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.OutgoingDirection
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.currentTimestamp
import unnamed.toPhoneNumber

/**
 * Writes a conversation's draft, or deletes it when there is nothing left to save.
 */
@OptIn(ExperimentalTime::class)
internal class SaveOrDeleteActivityDraftUseCase(
    private val repository: CommunicationRepository,
) : DispatchingUseCase {

    override val requiredPermissions: Set<String>
        get() = emptySet()

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel
    }

    override val name: String
        get() = "SaveOrDeleteActivityDraftUseCase"

    override fun getLogAttributes(params: UseCaseParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult<Unit?> {
        // The cast runs outside the try below, so params of another type throw instead of becoming
        // a Failure.
        return saveOrDeleteDraft(context, params as ConversationMessageParams)
    }

    suspend fun saveOrDeleteDraft(
        context: UseCaseContext,
        params: ConversationMessageParams,
    ): UseCaseResult<Unit?> {
        val conversationId = params.conversationId
        val body = params.body
        val attachments = params.attachments
        AppLogger.logDebug("SaveOrDeleteActivityDraftUseCase -> ConversationId: ${conversationId.formatConversationId()} Body: $body, Attachments: $attachments")
        try {
            // The draft of a conversation is stored under the conversation id with a "Draft" suffix.
            val draftActivityId = ActivityId("${conversationId.value}Draft")
            // Empty only when both body and attachments are empty; text alone or attachments alone
            // still save a draft.
            val isDraftEmpty = body.isEmpty() && attachments.isEmpty()
            val ctx = context.serviceContext
            if (isDraftEmpty) {
                AppLogger.logInfo("SaveOrDeleteActivityDraftUseCase -> Removing empty draft")
                // Uses the same id as the save path, so clearing the draft removes exactly what an
                // earlier save wrote.
                repository.deleteActivityById(ctx, draftActivityId)
            } else {
                AppLogger.logInfo("SaveOrDeleteActivityDraftUseCase -> Saving draft")
                val draftActivity = ConversationActivity(
                    activityId = draftActivityId,
                    conversationId = conversationId,
                    type = ActivityType.DRAFT,
                    draftStatus = ActivityStatus.DRAFT,
                    statuses = emptyList(),
                    me = "".toPhoneNumber(),
                    direction = OutgoingDirection,
                    displayName = "",
                    timestamp = currentTimestamp(),
                    serverTimestamp = Clock.System.now(),
                    text = body,
                    reactions = emptyList(),
                    extras = ActivityExtras(null),
                )
                repository.upsertConversation(ctx, draftActivity, attachments)
            }
            return SuccessResult(Unit)
        } catch (ce: TimeoutCancellationException) {
            AppLogger.logCancellation(ce)
            return Failure(ce, ce.message ?: "", Unit)
        } catch (ce: CancellationException) {
            AppLogger.logCancellation(ce)
            throw ce
        } catch (ex: Throwable) {
            AppLogger.logError(throwable = ex, level = LogLevel.ERROR)
            // Any other throwable is reported as a Failure, with an empty message when the
            // throwable has none.
            return Failure(ex, ex.message ?: "", Unit)
        }
    }
}
