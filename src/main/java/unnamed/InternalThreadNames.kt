package unnamed

import androidx.paging.PagingSource
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.graphql.pagination.PaginationSnapshot
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.datetime.TimeZone

/*
 * Names that the internal thread's presenter calls, over the build's classes.
 */

/** A Circuit presenter of the state [S]. */
typealias Presenter<S> = com.slack.circuit.runtime.presenter.Presenter<S>

/** The locale of the device when asked. */
fun defaultLocale(): Locale = Locale.getDefault()

/** The time zone of the device when asked. */
fun currentSystemTimeZone(): TimeZone = TimeZone.currentSystemDefault()

/**
 * How a thread operation waits and tries again: the first wait [initialDelay], growing by [factor]
 * up to [maxDelay], for at most [maxAttempts] tries.
 */
data class DelayConfig(
    val initialDelay: Duration,
    val maxDelay: Duration,
    val factor: Int,
    val maxAttempts: Int,
)

/** What the user does on an internal thread. */
sealed interface ThreadEvent {
    /** The list reached its end: load older comments. */
    data object EnterPagination : ThreadEvent

    /** Pulled down: clear the selection and load the thread again. */
    data object Down : ThreadEvent

    /** Send [body] as a comment. */
    data class EnterRoamingState(val body: String) : ThreadEvent

    /** The flash message was seen: clear it. */
    data object OnEvent : ThreadEvent
}

/**
 * The thread's header: the thread [threadId], its [title], the original activity's preview
 * [header], whether it [isResolved], when ([resolvedAt] as shown, [resolvedAtOriginal]) and by whom
 * ([resolvedBy]).
 */
data class InternalThreadHeaderContent(
    val threadId: String,
    val title: String,
    val header: Any?,
    val isResolved: Boolean,
    val resolvedAt: String?,
    val resolvedAtOriginal: Instant?,
    val resolvedBy: String?,
)

/** A thread header as the thread query gives it (the original activity's preview, the resolution). */
data class ThreadHeader(
    val threadId: String,
    val header: Any?,
    val isResolved: Boolean,
    val resolvedAt: Instant?,
    val resolvedBy: String?,
)

/** The key of a thread operation: the thread. */
data class ThreadParams(val threadId: String)

/** A comment of an internal thread as its screen lists it. */
data class InternalThreadComment(
    val id: String,
    val author: String,
    val body: String,
    val isSelected: Boolean,
    val isPending: Boolean,
)

/** The comment as listed: selected when its id is in [selected], pending while its body is the comment being sent. */
fun CommentInfo.toUiModel(selected: Set<String>, pendingComment: String): InternalThreadComment {
    val text = body.joinToString("") { it.rawText }
    return InternalThreadComment(
        id = id,
        author = actor.actorInfo.onUser?.displayName ?: actor.actorInfo.onSystemUser?.name.orEmpty(),
        body = text,
        isSelected = id in selected,
        isPending = pendingComment.isNotEmpty() && text == pendingComment,
    )
}

/** The loaded items of [this], each through [transform]. */
fun <T : Any, R> PaginationSnapshot<T>.mapItems(transform: (T) -> R): List<R> = items.map(transform)

/** True once the first load is done and no older page is left. */
fun PaginationSnapshot<*>.isFullyLoaded(): Boolean =
    loadStates.refresh is androidx.paging.LoadState.NotLoading && loadStates.append.endOfPaginationReached

/** What the internal thread's presenter asks of the app: reading, sending and paging the comments. */
interface InternalThreadActionShell {
    /** Marks the thread [threadId] read, waiting and trying again as [config] says. */
    suspend fun markSessionRead(threadId: String, config: DelayConfig)

    /** Sends [body] as a comment on [threadId]; the message to show when it fails, null when sent. */
    suspend fun sendComment(threadId: String, body: String, config: DelayConfig): FlashMessage?

    /** The pages of the comments of [threadId], newest first. */
    fun commentsPagingSource(threadId: String): PagingSource<String, CommentInfo>
}

/**
 * The internal thread's state: its header [threadData], its comments [messages], the comment to
 * show [error], whether the comments are loading [totalCount], the flash message [loading], whether
 * the header and comments are all loaded [clearPendingComment], and the event sink
 * [setPendingComment].
 */
data class InternalThreadState(
    val threadData: InternalThreadHeaderContent,
    val messages: () -> List<InternalThreadComment>,
    val error: String?,
    val totalCount: Boolean,
    val loading: FlashMessage?,
    val clearPendingComment: Boolean,
    val setPendingComment: (ThreadEvent) -> Unit,
) : CircuitUiState
