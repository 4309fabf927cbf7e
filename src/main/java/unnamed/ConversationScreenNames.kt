package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.formatter.formatBlocking
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.pagination.PaginationSnapshot
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.TimeZone

/*
 * Names that the conversation screen's presenter (ConversationPresenter) calls, over the build's
 * classes.
 */

/** A Circuit presenter of the conversation screen's state. */
typealias ScreenPresenter = com.slack.circuit.runtime.presenter.Presenter<ConversationUiState>

/** How often a screen reloads: the first wait, growing by a factor up to the longest, for at most so many loads. */
typealias RefreshSchedule = DelayConfig

/** The registry a presenter's traced states are recorded in. */
val LocalTraceContext: ProvidableCompositionLocal<TraceableStateRegistry>
    get() = LocalTraceableStateRegistry

/** Runs [block] when the composition first reaches it and again whenever [key] changes. */
@Composable
fun RunEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)

/** A coroutine scope on the main dispatcher of [dispatchers], cancelled when the composition leaves. */
@Composable
fun rememberDispatcherScope(dispatchers: CoroutineDispatchers): CoroutineScope = rememberCoroutineScope { dispatchers.main }

/** The locale of the device when asked. */
fun currentLocale(): Locale = Locale.getDefault()

/** A message's time: the clock time today, else its day (with the time). */
fun formatMessageTime(timestamp: Instant, clock: Clock, timeZone: TimeZone, locale: Locale): String =
    formatBlocking(timestamp, DateTimeStyle.ConversationShort, clock.now(), locale, timeZone)

/** The day a message was sent: today, yesterday or its date. */
fun formatDayLabel(timestamp: Instant, clock: Clock, timeZone: TimeZone, locale: Locale): String =
    formatBlocking(timestamp, DateTimeStyle.Date, clock.now(), locale, timeZone)

/** True once the first load of the pages is over, with items or with a failure. */
fun PaginationSnapshot<*>.hasFinishedLoading(): Boolean = loadStates.refresh !is LoadState.Loading

/** A user setting a screen follows: on or off, as it changes. */
class MessageListSetting(val enabled: Flow<Boolean>)

/** Whether conversations flagged as possible spam are held behind a gate. */
class SpamFilterSetting(val enabled: Flow<Boolean>)

/** The avatar a conversation's nav bar shows. */
interface ChannelInfo

/** The nav bar's avatar before the conversation has loaded: none. */
data object EmptyNavBarState : ChannelInfo

/** What the user does on the conversation screen. */
sealed interface ConversationScreenAction {
    /** The composer's text became [text]. */
    data class DraftChanged(val text: String) : ConversationScreenAction

    /** The spam gate was passed: show the conversation. */
    data object DismissSpamGate : ConversationScreenAction

    /** The flash message was seen: clear it. */
    data object DismissFlashMessage : ConversationScreenAction

    /** The rename dialog was closed. */
    data object DismissRenameDialog : ConversationScreenAction
}

/**
 * The conversation screen's state: the conversation [info], its [navBar], its message rows
 * [messages], whether the spam gate shows [showSpamGate], the [flashMessage], the [renameDialog],
 * the message composer's state [composer], whether the conversation and its messages have loaded
 * [isLoaded], and the event sink.
 */
data class ConversationUiState(
    val info: ConversationInfo,
    val navBar: ConversationNavBar,
    val messages: () -> List<MessageRow>,
    val showSpamGate: Boolean,
    val flashMessage: FlashMessage?,
    val renameDialog: RenameDialogState?,
    val composer: MessageComposerState,
    val isLoaded: Boolean,
    val eventSink: (ConversationScreenAction) -> Unit,
) : CircuitUiState

/** The key of a conversation's message pages: the conversation, and whether every activity is listed or the messages alone. */
data class MessagePageKey(val conversationId: String, val showAllMessages: Boolean)

/**
 * A conversation activity as its message list shows it: its [id], its sender [author], its [body]
 * (empty for an activity other than a message), whether it came in [isIncoming], and when it was
 * made [createdAt].
 */
data class ConversationMessageItem(
    val id: String,
    val author: String,
    val body: String,
    val isIncoming: Boolean,
    val isMessage: Boolean,
    val createdAt: Instant,
) {
    /**
     * The row of this activity: its time as [formatTime] and day as [formatDay] give them, and the
     * author shown on incoming messages of a group conversation [isGroup]. The row shows nothing
     * of the composer's [draft]: no file shows what a row takes from it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toRow(draft: String?, formatTime: (Instant) -> String, formatDay: (Instant) -> String, isGroup: Boolean): MessageRow =
        MessageRow(
            id = id,
            author = author.takeIf { isGroup && isIncoming },
            body = body,
            isIncoming = isIncoming,
            time = formatTime(createdAt),
            day = formatDay(createdAt),
        )
}

/** A message list row: its author (null where not shown), body, direction, time and day. */
data class MessageRow(
    val id: String,
    val author: String?,
    val body: String,
    val isIncoming: Boolean,
    val time: String,
    val day: String,
)

/**
 * The pages of a conversation's activities from the GraphQL client (ConversationDetail), newest
 * first: each page is the last activities before the page's cursor.
 */
class MessagePagingSource(private val apolloClient: ApolloClient) {
    /** A new source of the pages of [key]'s conversation. */
    fun create(key: MessagePageKey): PagingSource<String, ConversationMessageItem> = Pages(key)

    private inner class Pages(private val key: MessagePageKey) : PagingSource<String, ConversationMessageItem>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, ConversationMessageItem> = try {
            val response = apolloClient.query(
                ConversationDetailQuery(
                    key.conversationId,
                    last = Optional.present(params.loadSize),
                    before = Optional.presentIfNotNull(params.key),
                    first = Optional.absent(),
                    after = Optional.absent(),
                ),
            ).execute()
            val exception = response.exception
            if (exception != null) throw exception
            val activities = response.data?.conversation?.activities
            if (activities == null) {
                LoadResult.Page(emptyList(), null, null)
            } else {
                val items = activities.edges.map { it.node }.mapNotNull { node ->
                    val message = node.onMessage
                    when {
                        message != null -> ConversationMessageItem(
                            node.id,
                            message.from.participantInfo.senderName(),
                            message.messageActivityFields.body.joinToString("") { it.rawText },
                            node.direction == ActivityDirection.INCOMING,
                            true,
                            node.createdAt,
                        )
                        key.showAllMessages -> ConversationMessageItem(node.id, "", "", node.direction == ActivityDirection.INCOMING, false, node.createdAt)
                        else -> null
                    }
                }
                val pageInfo = activities.pageInfo.pageInfo
                LoadResult.Page(
                    items.reversed(),
                    null,
                    if (pageInfo.hasPreviousPage) pageInfo.startCursor else null,
                )
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<String, ConversationMessageItem>): String? = null
    }
}

/** The name a participant shows under: the contact's or member's name, the channel's, else the number. */
fun ParticipantInfo.senderName(): String =
    contact?.contact?.displayName
        ?: user?.user?.displayName
        ?: phoneChannel?.phoneChannel?.name
        ?: anonymous?.contactSuggestion?.displayName
        ?: anonymous?.phoneNumber?.formatted
        ?: contact?.phoneNumber?.formatted
        ?: ""

/**
 * A conversation's details from the GraphQL client (Conversation): its latest [data] (null until
 * the first answer) and the failure of its last load [error] (null when it succeeded).
 */
class ConversationInfoQuery(
    private val apolloClient: ApolloClient,
    private val conversationId: String,
) {
    private val latest = MutableStateFlow<ConversationInfo?>(null)
    private val failure = MutableStateFlow<Any?>(null)

    val data: Flow<ConversationInfo?> get() = latest

    val error: Flow<Any?> get() = failure

    /** Loads the conversation once. */
    suspend fun refresh() {
        val response = apolloClient.query(ConversationQuery(conversationId)).execute()
        val conversation = response.data?.conversation
        if (conversation == null) {
            failure.value = response.exception ?: response.errors ?: IllegalStateException("Conversation not found: $conversationId")
            return
        }
        failure.value = null
        val participants = conversation.participants.map { it.participantInfo }
        latest.value = ConversationInfo(
            id = conversation.id,
            name = conversation.name,
            participants = participants.mapNotNull { participant ->
                participant.contact?.let { ContactParticipant(PhoneNumber(PhoneNumberId(it.phoneNumber.id), it.phoneNumber.formatted, it.phoneNumber.isBlocked), null) }
                    ?: participant.anonymous?.let { ContactParticipant(PhoneNumber(PhoneNumberId(it.phoneNumber.id), it.phoneNumber.formatted, it.phoneNumber.isBlocked), null) }
            },
            isGroupConversation = participants.size > 1,
            isPotentialSpam = conversation.isLikelySpam,
        )
    }

    /** Loads the conversation, then again after each wait of [schedule], [RefreshSchedule.maxAttempts] loads in all. */
    suspend fun refreshEvery(schedule: RefreshSchedule) {
        var wait = schedule.initialDelay
        repeat(schedule.maxAttempts) { attempt ->
            refresh()
            if (attempt < schedule.maxAttempts - 1) {
                delay(wait)
                wait = minOf(wait * schedule.factor, schedule.maxDelay)
            }
        }
    }
}

/** The conversation and phone number a not-spam mark is for. */
data class ConversationPhoneParams2(val conversationId: String, val phoneNumber: String)

/** The conversation a rename is for and its new [name]. */
data class ConversationRenameParams(val conversationId: String, val name: String)

/** The answer to blocking a number (BlockCallNumber's phoneNumberBlock). */
val PhoneNumberBlockData.blockPhoneNumber: PhoneNumberBlock
    get() = phoneNumberBlock

/** The failure of a block, null when the number was blocked. */
val PhoneNumberBlock.error: OnBlocklistUnexpectedError?
    get() = onBlocklistUnexpectedError

/** Why the block failed. */
val OnBlocklistUnexpectedError.message: String
    get() = reason

/** The failure of a not-spam mark, null when the number was marked. */
val PhoneNumberMarkAsNotSpam.error: ContactUnexpectedError?
    get() = onContactUnexpectedError

/** Why the not-spam mark failed. */
val ContactUnexpectedError.message: String?
    get() = reason

/** The conversation that was not found, null on another answer. */
val ConversationMarkAsDone.conversationNotFound: ConversationId4?
    get() = onConversationNotFoundError

/** The answer to a rename (ConversationUpdateName's conversationUpdateName). */
val ConversationUpdateNameData.conversationUpdateName: ConversationUpdateNameResult
    get() = result

/** The conversation that was not found, null on another answer. */
val ConversationUpdateNameResult.conversationNotFound: ConversationId4?
    get() = onConversationNotFoundError

/** The id of the conversation that was not found. */
val ConversationId4.id: String?
    get() = conversationId

/** Why marking the conversation done failed. */
val UnexpectedError2.message: String
    get() = reason

/** Why the rename failed. */
val UnexpectedErrorInfo.message: String
    get() = reason
