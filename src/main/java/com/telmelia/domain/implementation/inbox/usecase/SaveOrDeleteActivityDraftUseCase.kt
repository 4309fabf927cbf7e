/*
 * Keeps a conversation's draft in step with its content: an empty draft is deleted and a non-empty
 * one is written as a Draft activity. saveOrDeleteDraft derives a fixed draft activity id from the
 * conversation id and checks whether both body and attachments are empty. It then either calls
 * deleteActivityById or builds an ActivityEntity and passes it to updateActivity, in both cases
 * with the context's service context. Timeouts and other throwables come back as a Failure, while
 * any other cancellation is rethrown.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.MediaItem
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationMessageParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

@OptIn(ExperimentalTime::class)
class SaveOrDeleteActivityDraftUseCase(
    private val repository: CommunicationRepository,
    private val clock: Clock,
) : CoroutineUseCase<ConversationMessageParams, Unit?> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "SaveOrDeleteActivityDraftUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ConversationMessageParams,
    ): UseCaseResult<Unit?> = saveOrDeleteDraft(context, params)

    suspend fun saveOrDeleteDraft(
        context: UseCaseContext,
        params: ConversationMessageParams,
    ): UseCaseResult<Unit?> {
        val conversationId = params.conversationId
        val body = params.body
        val attachments = params.attachments
        AppLogger.logDebug("SaveOrDeleteActivityDraftUseCase -> ConversationId: ${conversationId} Body: $body, Attachments: $attachments")
        try {
            // The draft of a conversation is stored under the conversation id with a "Draft" suffix.
            val draftActivityId = ActivityId("${conversationId}Draft")
            // Both must be empty to delete: a body of "" with one attachment URL still saves a
            // draft, and so does text with no attachments.
            val isDraftEmpty = body.isEmpty() && attachments.isEmpty()
            val ctx = context.serviceContext
            if (isDraftEmpty) {
                AppLogger.logInfo("SaveOrDeleteActivityDraftUseCase -> Removing empty draft")
                repository.deleteActivityById(ctx, draftActivityId)
            } else {
                AppLogger.logInfo("SaveOrDeleteActivityDraftUseCase -> Saving draft")
                // Stored as an activity of type "Draft", which the conversation's list leaves out;
                // the composer reads it back by its id.
                val now = clock.now().toString()
                val draftActivity = ActivityEntity(
                    id = draftActivityId.value, conversationId = conversationId, type = "Draft", status = "draft",
                    to = "", from = "", direction = "outgoing", createdBy = null, createdAt = now, updatedAt = now,
                    meta = null, body = body, sentAt = null, enrichment = null, completedAt = null, transcript = null,
                    initiatedAt = null, answeredAt = null, answeredBy = null, duration = null, summarizationStatus = null,
                    recordingStatus = null, sid = null, media = attachments.map { MediaItem(url = it) },
                )
                repository.updateActivity(ctx, draftActivity)
            }
            return SuccessResult(Unit)
        } catch (ce: TimeoutCancellationException) {
            AppLogger.logCancellation(ce)
            return Failure(ce, ce.message ?: "", Unit)
        } catch (ce: CancellationException) {
            AppLogger.logCancellation(ce)
            throw ce
        } catch (ex: Throwable) {
            AppLogger.logException(ex, LogLevel.ERROR)
            return Failure(ex, ex.message ?: "", Unit)
        }
    }
}
