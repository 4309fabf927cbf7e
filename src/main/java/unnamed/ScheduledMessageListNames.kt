package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * Names that the scheduled message list's view model calls, over the build's classes.
 */

/** The events of the scheduled message list, under the name its view model uses. */
typealias MainMessageUIEvent = EditMessageEvent

/** A screen's trace, under the name its view model uses. */
typealias PerformanceTrace = ServiceContext

/** The log settings of a trace, under the name its view model uses. */
typealias TraceLog = LogConfig

/** A view model's coroutine scope, as the audio state observer takes it. */
typealias CoroutineScopeHolder = ViewModelScope

/** The parameters of a use case that reads one conversation's thread. */
object GetConversationThreadUseCase {
    /** The conversation [conversationId], as one-value use-case parameters. */
    fun Params(conversationId: ConversationId): ValueBox<ConversationId> = ValueBox(conversationId)
}

/** The stored scheduled messages of the conversation in [params]. */
@Suppress("UNCHECKED_CAST")
operator fun ObserveScheduledMessagesUseCase.invoke(params: ValueBox<ConversationId>): Flow<List<ScheduledMessageEntity>> =
    observeWithContext(params, null) as Flow<List<ScheduledMessageEntity>>
