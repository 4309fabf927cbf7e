package unnamed

import kotlin.time.Instant

/**
 * What [com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase] schedules: [body] with the
 * already uploaded [attachments] to [to] in the conversation [conversationId], sent at [sendAt]
 * unless [terminalCondition] is met first; [id] is the scheduled message being changed (null: a
 * new one).
 */
data class ScheduleMessageParams(
    val id: String?,
    val conversationId: String,
    val to: String,
    val body: String,
    val attachments: List<MediaItem2>,
    val sendAt: Instant,
    val terminalCondition: NamedValue3,
) : UseCaseParams
