/*
 * Toggles a conversation's read state by reading it once from the repository and handing the
 * opposite state to the set-read use case. A missing conversation is logged and returned as a
 * failure, and the updater's result is mapped to a Unit result.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Params7
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

public class ToggleConversationIsReadUseCase(
    private val conversationRepository: CommunicationRepository,
    private val conversationUpdater: SetConversationIsReadUseCase
) : CoroutineUseCase<ValueBox<String>, Unit> {
  override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

  override val name: String get() = "ToggleConversationIsReadUseCase"

  override suspend fun onInvoke(context: UseCaseContext, param: ValueBox<String>):
      UseCaseResult<Unit> {
    // firstOrNull takes only the first emission, so the toggle acts on a snapshot; a flow that
    // ends without emitting yields null and fails below.
    val conversation =
        conversationRepository.observeConversation(context.serviceContext, param.value, false).firstOrNull()

    if (conversation == null) {
      val message = "Failed to toggle conversation, conversation not found"
      AppLogger.logError("ToggleConversationIsReadUseCase -> $message") { param.toString() }

      return Failure(message = message)
    }

    // An unreadCount of 3 gives isRead true, marking the conversation read; an unreadCount of 0
    // gives false, marking it unread.
    val updateParams =
        Params7(
            conversationId = conversation.id,
            isRead = conversation.unreadCount != 0,
        )
    // The updater's failure is rebuilt with Unit data, keeping its throwable, message and log
    // level.
    return when (val result = conversationUpdater.invokeWithDefaults(updateParams)) {
      is SuccessResult -> SuccessResult(Unit)
      is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
    }
  }
}
