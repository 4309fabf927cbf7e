package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.LogLevelDefaults2
import unnamed.Params7
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Marks one conversation read or unread, as [Params7.isRead] asks (the notification actions and the
 * conversation screen mark read; the inbox toggle also marks unread).
 */
class SetConversationIsReadUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<Params7, Unit> {

    override val name: String
        get() = "SetConversationIsReadUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: Params7): UseCaseResult<Unit> =
        if (params.isRead) {
            repository.markRead(context.serviceContext, params.conversationId)
        } else {
            repository.markUnread(context.serviceContext, params.conversationId)
        }
}
