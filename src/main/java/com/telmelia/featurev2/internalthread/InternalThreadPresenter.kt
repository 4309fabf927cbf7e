/*
 * Builds the internal thread screen state on each composition from a retained header query and its
 * error, a paginated comment list, a selection set, a flash message and a pending comment string.
 * The header and error come from LoadInternalThread's flows, and the comment pages come from a
 * retained pagination state fed by actions.commentsPagingSource. Each comment is mapped to a UI
 * model using the current selection and pending text. One event sink turns screen events into page
 * loads, a selection reset with a query restart, comment sends, or clearing the flash message.
 */
package com.telmelia.featurev2.internalthread

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telmelia.featurev2.internalthread.data.LoadInternalThread
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.graphql.pagination.collectPaginationState
import com.telmelia.graphql.pagination.rememberRetainedPaginationState
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DelayConfig
import unnamed.FlashMessage
import unnamed.InternalThreadActionShell
import unnamed.InternalThreadHeaderContent
import unnamed.LocalTraceableStateRegistry
import com.slack.circuit.runtime.Navigator
import unnamed.OperationContext2 as OperationContext
import unnamed.PageConfig
import unnamed.Presenter
import unnamed.ThreadEvent
import unnamed.InternalThreadState as ThreadState
import unnamed.TraceableMutableState
import com.slack.circuit.retained.collectAsRetainedState
import unnamed.currentSystemTimeZone
import unnamed.defaultLocale
import unnamed.isFullyLoaded
import unnamed.mapItems
import unnamed.rememberTraceableEventSink
import unnamed.rememberTraceableScope
import unnamed.toUiModel

/**
 * Presenter for the Internal Thread Screen
 * Uses pagination for comments
 */
class InternalThreadPresenter(
    private val navigator: Navigator,
    private val threadId: String,
    private val name: String,
    private val text: String?,
    private val loadInternalThread: LoadInternalThread,
    private val actions: InternalThreadActionShell,
    private val scope: OperationContext,
    clock: Clock.System,
) : Presenter<ThreadState> {
    /**
     * Kept as a Clock so clock.now() gives the reference instant for formatting resolvedAt on each
     * composition.
     */
    private val clock: Clock = clock
    /**
     * Locale and time zone are read once, when the presenter is created, so each later formatting
     * call reuses them.
     */
    private val locale: Locale = defaultLocale()
    private val timeZone = currentSystemTimeZone()

    @Composable
    override fun present(): ThreadState {
        val tracer = LocalTraceableStateRegistry.current
        val traceableScope = rememberTraceableScope(scope)

        // Load the thread header (includes original activity preview)
        val threadHeader by loadInternalThread.query.collectAsRetainedState(null)
        // Both collections start at null, so on the first frame header and headerError are null
        // until their flows emit.
        val headerError by loadInternalThread.error.collectAsRetainedState(null)

        // The same config is passed to both markSessionRead and sendComment.
        val delayConfig = DelayConfig(750.milliseconds, 750.milliseconds, 1, 4)

        // Mark session as read after a delay
        LaunchedEffect(Unit) {
            actions.markSessionRead(threadId, delayConfig)
        }

        // The selection is held in a MutableStateFlow so the refresh event can reset it by writing
        // value; collecting it as state recomposes with the new set.
        val selectedIds = remember { MutableStateFlow(emptySet<String>()) }
        val selected by selectedIds.collectAsRetainedState(emptySet())

        // Holds the result of the last sendComment call; the retry event sets it back to null.
        var flashMessage by remember { TraceableMutableState<FlashMessage?>(null, tracer) }

        // Pagination state for the comments
        val paginationState = rememberRetainedPaginationState(
            PageConfig(pageSize = 50, initialPageSize = 50),
            { actions.commentsPagingSource(threadId) },
            traceableScope,
            null,
        ).collectPaginationState(scope)

        // Pending comment tracking
        var pendingComment by remember { mutableStateOf("") }

        // Clear the pending comment when the screen is disposed
        LaunchedEffect(Unit) {
            try {
                // Suspends until the effect leaves composition; the resulting cancellation is what
                // runs the finally block.
                awaitCancellation()
            } finally {
                pendingComment = ""
            }
        }

        val models = paginationState.value

        // Build the conversation thread data
        val threadData = remember(models, selected, pendingComment) {
            // Recomputed only when models, selected or pendingComment changes; otherwise the
            // remembered mapped list is reused.
            models.mapItems { comment -> comment.toUiModel(selected, pendingComment) }
        }

        // Build the event sink
        val eventSink = rememberTraceableEventSink<ThreadEvent> { event ->
            when (event) {
                // Load more comments when scrolling near the end
                is ThreadEvent.EnterPagination -> {
                    // Reads paginationState.value when the event arrives, so loadMore runs on the
                    // latest pagination state.
                    paginationState.value.loadMore()
                }

                // Refresh - clear the selection and refetch from server
                is ThreadEvent.Down -> {
                    selectedIds.value = emptySet()
                    // The selection is emptied before the header query restarts.
                    loadInternalThread.restart()
                }

                // Send a comment
                is ThreadEvent.EnterRoamingState -> {
                    // For example, "  hi " is trimmed to "hi" and sent, while "   " trims to empty
                    // and is ignored, leaving the flash message unchanged.
                    val body = event.body.trim()
                    if (body.isNotEmpty()) {
                        flashMessage = actions.sendComment(threadId, body, delayConfig)
                    }
                }

                // Retry after error - clear the flash message
                is ThreadEvent.OnEvent -> {
                    flashMessage = null
                }
            }
        }

        // Build the original activity preview for the header
        val header = threadHeader
        // Format resolvedAt for display
        val formattedResolvedAt = header?.resolvedAt?.let { resolvedAt ->
            DateTimeFormats.formatBlocking(
                instant = resolvedAt,
                style = DateTimeStyle.ConversationLong,
                now = clock.now(),
                locale = locale,
                timeZone = timeZone,
            )
        }
        // When the header has not loaded, isResolved falls back to false and the resolved fields
        // are null; the title always comes from the constructor's name.
        val originalActivity = InternalThreadHeaderContent(
            threadId = threadId,
            title = name,
            header = header?.header,
            isResolved = header?.isResolved ?: false,
            resolvedAt = formattedResolvedAt,
            resolvedAtOriginal = header?.resolvedAt,
            resolvedBy = header?.resolvedBy,
        )

        // Holds the refresh state's isLoading flag.
        val totalCount = paginationState.value.refreshState().isLoading

        // Determine if we have data to show
        val flowState = paginationState.value
        // True only if the header or its error has arrived and the pages report fully loaded; a
        // loaded header with pages still loading gives false.
        val hasContent = (
            header != null || headerError != null
            ) && flowState.isFullyLoaded()

        // messages is passed as a lambda, so threadData is read only when that lambda is called.
        return ThreadState(
            threadData = originalActivity,
            messages = { threadData },
            error = text,
            totalCount = totalCount,
            loading = flashMessage,
            clearPendingComment = hasContent,
            setPendingComment = eventSink,
        )
    }
}
