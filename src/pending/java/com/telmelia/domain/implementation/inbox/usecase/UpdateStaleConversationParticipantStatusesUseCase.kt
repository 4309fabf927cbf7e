package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import unnamed.ActiveStatus
import unnamed.Away
import unnamed.CommunicationRepository
import unnamed.ExitedState
import unnamed.Inactive
import unnamed.NoParams
import unnamed.OtherStatus
import unnamed.RequestResult
import unnamed.StaleParticipantStatusesUseCase
import unnamed.Success
import unnamed.UseCaseContext

/**
 * Moves every participant status that has not changed within the stale threshold one step further
 * and refreshes its effective time; inactive and other statuses keep their value.
 */
internal class UpdateStaleConversationParticipantStatusesUseCase(
    private val conversationRepository: CommunicationRepository,
    private val clock: Clock,
) : StaleParticipantStatusesUseCase {

    override val name: String = "UpdateStaleConversationParticipantStatusesUseCase"

    override val logLevel: LogLevel
        get() = LogLevel.DEBUG

    override suspend fun onInvoke(context: UseCaseContext, params: NoParams): RequestResult<Unit> {
        val statuses = conversationRepository.getConversationParticipantStatuses(
            accountId = context.serviceContext,
            statusesToLookFor = listOf(ExitedState, ActiveStatus, Away)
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
                    ExitedState -> ActiveStatus
                    ActiveStatus -> Away
                    // Inactive is not in the lookup list, but the when must still cover it.
                    Away, Inactive -> Inactive
                    is OtherStatus -> OtherStatus(status.value)
                },
            )
        }
        // Skips the repository write when nothing is stale.
        if (staleStatuses.isNotEmpty()) {
            conversationRepository.updateStatuses(context.serviceContext, staleStatuses)
        }

        return Success(Unit)
    }
}
