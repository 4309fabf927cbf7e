package unnamed

import android.webkit.MimeTypeMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import com.apollographql.apollo.api.Optional
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter
import com.telmelia.featurev2.messagecomposer.MessageComposerEvent
import com.telmelia.featurev2.messagecomposer.composertext.data.MentionablesPage
import com.telmelia.featurev2.messagecomposer.composertext.data.PageCursor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/*
 * Names that the message composer's files (its presenter, the composer text producer and the
 * mention search) call.
 */

/** A user or group that can be mentioned in a message: its id, its shown name and its avatar. */
data class OwnerSource(val id: String, val name: String, val avatarEntry: CallAvatar)

/** A mention in the composer's text: the characters [range] (the '@' included) that name [mentionable]. */
data class Mention(val range: IntRange, val mentionable: OwnerSource)

/** The same mention moved by [delta] characters; its length stays the same. */
fun Mention.shift(delta: Int): Mention = copy(range = IntRange(range.first + delta, range.last + delta))

/**
 * The composer text's state as the text producer builds it: its [eventSink] takes the composer's
 * events ([ComposerEvent]); any other event is left alone.
 */
fun composerTextState(
    text: String,
    mentions: List<Mention>,
    suggestions: List<OwnerSource>,
    cursor: Int,
    revision: Int,
    eventSink: (ComposerEvent) -> Unit,
): ComposerState {
    val sink: (Any?) -> Unit = { event -> if (event is ComposerEvent) eventSink(event) }
    val anyMentions: List<*> = mentions
    return ComposerState(text, anyMentions, suggestions, cursor, revision, sink)
}

/** The composer text's state, as the composer's state holds it. */
typealias ComposerInput = ComposerState

/** An event of the message composer's state. */
typealias EventTarget = MessageComposerEvent

/** The composer's actions that its hosting screen sends; the composer's event sink takes them. */
interface ComposerAction : MessageComposerEvent, ComposerEvent {
    /** Sends the composer's message. */
    data object SendMessage : ComposerAction
}

/** Empties the composer's message. */
data object ClearMessage : ComposerAction

/** Closes the draft the composer writes. */
data object CloseDraft : ComposerAction

/** The composer's flash message was seen: clear it. */
data object HideFlashMessage : ComposerAction

/** A snippet was picked: its text goes into the message. */
data class SnippetPickedAction(val snippet: String) : ComposerAction

/** An AI suggestion's event in the composer. */
interface AiSuggestionEvent : ComposerEvent

/** A mention's event in the composer. */
interface MentionEvent : ComposerEvent

/** The composer text's message is sent. */
data object SendText : ComposerEvent

/** The composer text is emptied. */
data object ClearText : ComposerEvent

/** The composer text becomes [text]. */
data class UpdateText(val text: String) : ComposerEvent

/** [text] goes into the composer text. */
data class InsertText(val text: String) : ComposerEvent

/** The mentionable [mentionableId] is mentioned in the composer text. */
data class InsertMention(val mentionableId: String) : ComposerEvent

/**
 * What sends the composer text's message for the screen around the composer: true once it is
 * sent. Null where the screen gives none, and the text keeps the message.
 */
val LocalComposerSend: ProvidableCompositionLocal<(suspend (String) -> Boolean)?> =
    androidx.compose.runtime.staticCompositionLocalOf { null }

/** The composer's texts (Compose Resources). */
object ComposerStrings {
    /** A picked file is over the size limit (in MiB). */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val sizeLimitMessage: Lazy<org.jetbrains.compose.resources.StringResource> = lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:composer_size_limit_message",
            "composer_size_limit_message",
            setOf(org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/com.telmelia.resources/values/strings.kmpconv.cvr", 89, 87)),
        )
    }
}

/** The mention search's cached results and each loader's cursor (in the order of the loaders). */
data class MentionSearchState(val results: List<OwnerSource>, val cursors: List<PageCursor>) {
    /** The state after loader [index] brought [page]: its items added, its cursor moved on. */
    fun withPage(index: Int, page: MentionablesPage): MentionSearchState = copy(
        results = (results + page.items).distinctBy { it.id },
        cursors = cursors.toMutableList().also { it[index] = PageCursor(page.next, page.next == null) },
    )
}

/** The mentionables whose names contain [query] (any case); an empty query keeps them all. */
fun filterItemsByName(query: String, items: List<OwnerSource>): List<OwnerSource> =
    items.filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }

/** A workspace user's avatar in a mention row: initials, picture and whether they are reachable now. */
data class StatusRowModel(val id: String, val initials: String, val pictureUrl: String?, val isAvailable: Boolean) : CallAvatar

/** The avatar of a user from its avatar fields: online and not snoozed past [clock]'s now. */
fun toStatusRowModel(statusFields: UserAvatar2, clock: Clock): CallAvatar {
    val presence = statusFields.presence.avatarPresence
    val snoozed = presence.snoozedUntil?.let { it > clock.now() } ?: false
    return StatusRowModel(statusFields.id, statusFields.initials, statusFields.pictureUrl, presence.isOnline && !snoozed)
}

/** A logger of errors labelled with where they happened. */
class ContextLogger(val label: String)

/** The name of the coroutine [context] runs as, for a log's label. */
fun contextLabel(context: CoroutineContext): String = context[CoroutineName]?.name ?: "SearchMentionables"

/** Logs [error] under [logger]'s label. */
fun reportError(logger: ContextLogger, error: Throwable) {
    android.util.Log.e(logger.label, error.message ?: error.toString(), error)
}

/** An absent GraphQL argument. */
val Absent: Optional.Absent = Optional.Absent

/** The app's dispatchers, as the media reader names them. */
typealias AppDispatchers = CoroutineDispatchers

/** A picked file or image: its bytes in memory, or a content URI, with the type and name given. */
@kotlinx.serialization.Serializable
data class MediaSource(
    val uri: String? = null,
    val bytes: ByteArray? = null,
    val mimeType: String? = null,
    val fileName: String? = null,
)

/** [name] with the extension of [mimeType] added when it has none. */
fun fileNameWithExtension(name: String, mimeType: String): String {
    if ('.' in name.substringAfterLast('/')) return name
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return name
    return "$name.$extension"
}

/** A file waiting in the composer to be sent with the message. */
@kotlinx.serialization.Serializable
data class AttachmentItem(val id: String, val source: MediaSource)

/** Where the attachment's content is read from. */
fun AttachmentItem.toMediaSource(): MediaSource? = source

/** The composer's link preview: the preview shown ([linkPreview], null for none) and how to dismiss it. */
data class ComposerLinkPreviewState(val linkPreview: LinkPreview?, val onDismiss: () -> Unit)

/** Whether a setting is on, as it changes. */
class SettingSource(val source: Flow<Boolean>)

/** The loader of link previews: the latest answer, and a request for one URL. */
interface LinkPreviewLoader {
    val latestPreview: Flow<UrlPreviewResult?>

    suspend fun load(url: String)
}

/** The composer's link previews: whether they are on ([enabled]) and the [loader] of their metadata. */
class LinkPreviewSettings(val loader: LinkPreviewLoader, val enabled: SettingSource)

/** The span a presenter's event scope runs under. */
val LocalNkeResolver: ProvidableCompositionLocal<TraceSpan>
    get() = LocalTraceSpan

/** The timeout element a presenter's event scope runs with. */
val LocalDurationContext: ProvidableCompositionLocal<DurationContextElement>
    get() = TimeoutConfig.dispatcher

/** An event scope kept in the composition: cancelled when the presenter leaves it. */
class RememberedEventScope(scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}

/** The presenter's event scope under [span] and [context], cancelled when the composition forgets it. */
fun createTracedCoroutineScope(span: TraceSpan, context: DurationContextElement): CoroutineScope =
    RememberedEventScope(createEventScope(span, context))

/** A presenter of a screen's state [S]. */
interface StatePresenter<S : CircuitUiState> : Presenter<S>
