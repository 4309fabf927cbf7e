package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.time.Clock
import unnamed.ActiveStatus
import unnamed.Away
import unnamed.ExitedState
import unnamed.Inactive
import unnamed.NoParams
import unnamed.OtherStatus
import unnamed.StaleParticipantStatusesUseCase
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Moves every participant status that has not changed within the stale threshold one step further
 * and refreshes its effective time; inactive and other statuses keep their value. Its
 * conversationRepository is the local store, as the socket's status updates' one is
 * (SocketEventBatchProcessor): the statuses are only stored, never sent.
 */
internal class UpdateStaleConversationParticipantStatusesUseCase(
    private val conversationRepository: CommunicationLocalDataSourceImpl,
    private val clock: Clock,
) : StaleParticipantStatusesUseCase {

    override val name: String = "UpdateStaleConversationParticipantStatusesUseCase"

    override val logLevel: LogLevel
        get() = LogLevel.DEBUG

    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): UseCaseResult<Unit> {
        val statuses = conversationRepository.getConversationParticipantStatuses(
            accountId = context.serviceContext,
            statusesToLookFor = listOf(ExitedState.EXITED, ActiveStatus.ACTIVE, Away.AWAY)
        )

        val threshold = clock.now() - StaleParticipantStatusesUseCase.DURATION

        // A status is stale when its effectiveAt is at or before the threshold.
        val staleStatuses = statuses.mapNotNull { conversationParticipantStatus ->
            val effectiveAt = conversationParticipantStatus.effectiveAt ?: threshold
            if (effectiveAt > threshold) {
                return@mapNotNull null
            }
            conversationParticipantStatus.copy(
                effectiveAt = clock.now(),
                status = when (val status = conversationParticipantStatus.status) {
                    ExitedState.EXITED -> ActiveStatus.ACTIVE
                    ActiveStatus.ACTIVE -> Away.AWAY
                    // Inactive is not in the lookup list, but the when must still cover it.
                    Away.AWAY, Inactive.INACTIVE -> Inactive.INACTIVE
                    is OtherStatus -> OtherStatus(status.value)
                    // Typing is not looked up either; it keeps its value.
                    else -> status
                },
            )
        }
        // Skips the repository write when nothing is stale.
        if (staleStatuses.isNotEmpty()) {
            conversationRepository.updateStatuses(context.serviceContext, staleStatuses)
        }

        return SuccessResult(Unit)
    }
}
