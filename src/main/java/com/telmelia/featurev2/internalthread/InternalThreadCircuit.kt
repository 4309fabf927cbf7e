package com.telmelia.featurev2.internalthread

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SendThreadCommentUseCase
import com.telmelia.featurev2.internalthread.data.LoadInternalThread
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.navigation.InternalThreadScreen
import java.util.Locale
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.datetime.TimeZone
import unnamed.ActivityId
import unnamed.CommentId
import unnamed.CommentInfo
import unnamed.CommentParams
import unnamed.DelayConfig
import unnamed.FlashMessage
import unnamed.InternalThreadActionShell
import unnamed.InternalThreadCommentsQuery
import unnamed.OperationContext2
import unnamed.SuccessResult
import unnamed.ThreadEvent
import unnamed.ThreadHeader
import unnamed.InternalThreadState

/** The header's latest value, null until one comes. */
@Suppress("UNCHECKED_CAST")
val LoadInternalThread.query: Flow<ThreadHeader?>
    get() = dataFlow as Flow<ThreadHeader?>

/** The mapped failure of the header's last load, null when it succeeded. */
val LoadInternalThread.error: Flow<Any?>
    get() = result

/** Loads the header again for the latest request. */
fun LoadInternalThread.restart() {
    @Suppress("UNCHECKED_CAST")
    val requests = events as MutableSharedFlow<Any?>
    requests.replayCache.lastOrNull()?.let { requests.tryEmit(it) }
}

/** True while the load is running. */
val LoadState.isLoading: Boolean
    get() = this is LoadState.Loading

/** The app's date and time texts, by the names the thread's presenter passes them. */
object DateTimeFormats {
    fun formatBlocking(instant: Instant, style: DateTimeStyle, now: Instant, locale: Locale, timeZone: TimeZone): String =
        com.telmelia.formatter.formatBlocking(instant, style, now, locale, timeZone)
}

/**
 * The Circuit that InternalThreadFragment shows a thread through: InternalThreadPresenter over the
 * comments of the thread's activity (GraphQL InternalThreadComments) and the comment sending of the
 * app (SendThreadCommentUseCase). The screen lists the comments, author and text, with a field and
 * a send button.
 */
internal fun internalThreadCircuit(
    apolloClient: ApolloClient,
    sendThreadComment: SendThreadCommentUseCase,
    context: Context,
): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is InternalThreadScreen) {
            val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
            InternalThreadPresenter(
                navigator,
                screen.activityId,
                screen.conversationId,
                screen.targetCommentId,
                LoadInternalThread(apolloClient, dispatchers),
                InternalThreadActions(apolloClient, screen.conversationId, sendThreadComment, context),
                dispatchers,
                Clock.System,
            )
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is InternalThreadScreen) ui<InternalThreadState> { state, _ ->
            var draft by remember { mutableStateOf("") }
            Column {
                for (comment in state.messages()) {
                    Text("${comment.author}: ${comment.body}", Modifier.fillMaxWidth().padding(16.dp, 8.dp))
                }
                state.loading?.let { Text(it.message, Modifier.padding(16.dp, 8.dp)) }
                TextField(value = draft, onValueChange = { draft = it }, modifier = Modifier.fillMaxWidth())
                TextButton(onClick = {
                    state.setPendingComment(ThreadEvent.EnterRoamingState(draft))
                    draft = ""
                }) { Text("Send") }
            }
        } else null
    }
    .build()

/**
 * The thread screen's actions for one conversation [conversationId]: its activities' comments from
 * the GraphQL client, and comments sent through the app's comment sending.
 */
internal class InternalThreadActions(
    private val apolloClient: ApolloClient,
    private val conversationId: String,
    private val sendThreadComment: SendThreadCommentUseCase,
    private val context: Context,
) : InternalThreadActionShell {
    /** No file shows a read marker for a thread, so marking one read sends nothing. */
    override suspend fun markSessionRead(threadId: String, config: DelayConfig) = Unit

    override suspend fun sendComment(threadId: String, body: String, config: DelayConfig): FlashMessage? {
        val params = CommentParams(CommentId(UUID.randomUUID().toString()), ActivityId(threadId), body, emptyList())
        var wait = config.initialDelay
        repeat(config.maxAttempts) { attempt ->
            if (sendThreadComment.invokeWithDefaults(params) is SuccessResult) return null
            if (attempt < config.maxAttempts - 1) {
                delay(wait)
                wait = minOf(wait * config.factor, config.maxDelay)
            }
        }
        return FlashMessage(params.commentId.value, FlashMessage.Type.ERROR, context.getString(R.string.error_something_went_wrong))
    }

    override fun commentsPagingSource(threadId: String): PagingSource<String, CommentInfo> =
        CommentsPagingSource(apolloClient, conversationId, threadId)
}

/**
 * The comments of the activity [threadId] in [conversationId], newest first: each page is the
 * last comments before the page's cursor.
 */
private class CommentsPagingSource(
    private val apolloClient: ApolloClient,
    private val conversationId: String,
    private val threadId: String,
) : PagingSource<String, CommentInfo>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, CommentInfo> = try {
        val response = apolloClient.query(
            InternalThreadCommentsQuery(
                conversationId,
                Optional.absent(),
                Optional.absent(),
                Optional.present(params.loadSize),
                Optional.presentIfNotNull(params.key),
            ),
        ).execute()
        val exception = response.exception
        if (exception != null) throw exception
        val node = response.data?.conversation?.activities?.edges.orEmpty().map { it.node }.firstOrNull { it.id == threadId }
        val comments = (node?.thread?.activityThread ?: node?.call?.activityThread)?.comments
        if (comments == null) {
            LoadResult.Page(emptyList(), null, null)
        } else {
            val pageInfo = comments.pageInfo.pageInfo
            LoadResult.Page(
                comments.edges.map { it.node.commentInfo }.reversed(),
                null,
                if (pageInfo.hasPreviousPage) pageInfo.startCursor else null,
            )
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, CommentInfo>): String? = null
}
