/*
 * Packs many small callbacks into one Function1. The constructor takes a branch id and two
 * captured values, and invoke routes its single argument to the branch for that id. Branches cover
 * analytics event setup, accessibility listeners, database inserts and updates, participant list
 * edits, mention text building, file copying, view inflation, HTTP client setup and UI state
 * updates. Most return Unit, but some return a value the caller keeps, such as a disposable, a new
 * list, a flow, a view or null. Nothing is kept between calls beyond the id and captures given at
 * construction.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusStateImpl
import androidx.lifecycle.Lifecycle
import com.telmelia.R
import com.telmelia.feature.alert.AlertListViewModel
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.RelationLoader
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import okio.buffer
import okio.source

/**
 * Dispatches to lambda bodies using an id together with a when expression
 */
class ClosureDispatcher(val id: Int, val capture0: Any?, val capture1: Any?) :
    Function1<Any?, Any?> {
    /**
     * The id fixed at construction picks one branch; each branch casts the captures, and arg where
     * used, to the types it needs, so a mismatched value throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> { capture0 as TextState
            capture1 as SuggestionEntity
            capture0
                .onError(capture1)
            Unit }
        // Fills an analytics event for an incoming call: message from the invite's name, the
        // callSid attribute, two call-flow tags and the use-case context.
        1 -> { capture0 as CallInvite
            capture1 as UseCaseContext
            arg as AnalyticsEvent
            arg.setMessage(capture0.info.name)
            arg.addAttribute("callSid", capture0.callSid)
            val tags = arg.tags
            tags.add("CALL_FLOW")
            tags.add("CALL_INCOMING")
            arg.setContext(capture1.context)
            Unit }
        2 -> { capture0 as AccessibilityState
            capture1 as AccessibilityManager
            // Refreshes the accessibility state only on ON_RESUME; every other lifecycle event
            // does nothing.
            if (arg as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                capture0.update(capture1)
            }
            Unit }
        // Returns a disposable: a no-op one when there is no accessibility manager, otherwise one
        // built from the manager and the listener just registered.
        3 -> { capture0 as AccessibilityManager?
            capture1 as MutableStateHolder
            if (capture0 == null) {
                NoOpDisposable(0)
            } else { val listener = TouchExplorationListener(capture1, 0)
                capture0.addTouchExplorationStateChangeListener(listener)
                // Seeds the holder with the current touch-exploration flag right after
                // registering, so it holds a value before any change is reported.
                capture1.setValue(capture0.isTouchExplorationEnabled)
                DisposeAction(0, capture0, listener) } }
        // Branches 4 to 8, 12, 13 and the fallback run a DAO adapter against the SqlDatabase
        // passed as arg, inserting or updating the captured row or rows.
        4 -> { capture0 as ActivityCommentMetadataDao
            capture1 as ActivityCommentLocalMetadata
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insert(arg, capture1)
            Unit
                } 5 -> { capture0 as ActivityCommentsDao
            capture1 as ActivityComment
            arg as SqlDatabase
            capture0
                .updateAdapter
                .handle(arg, capture1)
            Unit
                } 6 -> { capture0 as RelationLoader
            capture1 as ActivityData
            arg as SqlDatabase
            capture0
                .updateAdapter
                .handle(arg, capture1)
            Unit
                } 7 -> { capture0 as RelationLoader
            capture1 as ArrayList<*>
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insertAll(arg, capture1)
            Unit
                } 8 -> { capture0 as RelationLoader
            capture1 as ActivityEntityRow
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insert(arg, capture1)
            Unit
                } 9 -> { capture0 as NoteEmojiParams
            capture1 as String?
            @Suppress("UNCHECKED_CAST") arg as List<Participant>
            // A matching participant that is already new only gets its name replaced, keeping the
            // old name when capture1 is null. A matching one that is not new gets order plus one,
            // isNew true and name set to capture1, even null; for example, order 2 becomes 3.
            if (arg.any { participant -> participant.id == capture0.participantId }) {
                arg.map { participant ->
                    if (participant.id == capture0.participantId) {
                        if (participant.isNew) {
                            participant.copy(name = capture1 ?: participant.name)
                        } else {
                            participant.copy(order = participant.order + 1, isNew = true, name = capture1)
                        }
                    } else {
                        participant
                    }
                }
            } else {
                // No participant matched, so a new one with order 1 is appended; a new list is
                // returned and arg is left as it was.
                arg + Participant(
                    id = capture0.participantId,
                    name = capture1,
                    order = 1,
                    isNew = true
                )
            } } 10 -> { capture0 as CallId
            capture1 as UseCaseContext
            arg as AnalyticsEvent
            arg.setMessage(capture0.name)
            arg.tags.add("CALL_FLOW")
            arg.setContext(capture1.context)
            Unit }
        11 -> { capture0 as AddPropertyState
            capture1 as Function1<*, *>
            arg as LazyListBuilder
            val properties = capture0.properties
            // Emits one list item per property; the item count and both item lambdas share the
            // same properties list.
            arg.items(
                properties.size,
                null,
                ListLambda(2, properties),
                androidx.compose.runtime.internal.a(
                    802480018,
                    ListItemContent(
                        properties,
                        1,
                        capture1
                    ),
                    true
                )
            )
            Unit } 12 -> { capture0 as AlertDao
            capture1 as AlertEntity
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insert(arg, capture1)
            Unit
                } 13 -> { capture0 as AlertDao
            capture1 as ArrayList<*>
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insertAll(arg, capture1)
            Unit
                } 14 -> { capture0 as AlertListViewModel
            @Suppress("UNCHECKED_CAST") capture1 as List<InboxTab>
            arg as PagingParams
            // Returns a flow of alerts for the given tabs and paging, with consecutive repeats
            // dropped, wrapped by AlertsFlow and moved onto the view model's io dispatcher.
            val alerts = capture0
                .inboxUseCase
                .observe(
                    ObserveAlertsParams(
                        tabs = capture1,
                        pagingParams = arg
                    ),
                    null
                )
                .distinctUntilChanged()
            AlertsFlow(alerts, capture0, 1)
                .flowOn(capture0.dispatchers.io) } 15 -> { capture0 as ArrayList<*>
            capture1 as CurrentUserInfo
            @Suppress("UNCHECKED_CAST") val segments = capture0 as ArrayList<AlertTextSegment>
            arg as MentionTextBuilder
            // Plain segments are appended as is. Mentions of the current user, or of a group the
            // user belongs to, are highlighted. Other users and groups get their own color, and
            // unknown mentions are highlighted with their raw text.
            for (alertTextSegment in segments) {
                val mention = alertTextSegment.mention
                if (mention == null) {
                    // Plain text between mentions
                    arg.text.append(alertTextSegment.text)
                    continue
                }
                val entity = mention.entity
                val user = entity.entityUser?.user
                if (user != null) {
                    if (user.id == capture1.id) {
                        arg.appendHighlighted("@" + user.name)
                    } else {
                        arg.appendColored("@" + user.name, user.color)
                    }
                    continue
                }
                val entityGroup = entity.entityGroup
                if (entityGroup != null) {
                    val group = entityGroup.group
                    val info = group.info
                    // The group name comes from its info when present, else from its contact
                    // details, else an empty string, which yields a bare "@".
                    val groupName = if (info != null) info.displayedName else group.contact?.details?.name ?: ""
                    if (capture1.groups.any { membership -> membership.group?.id == group.id }) {
                        arg.appendHighlighted("@$groupName")
                    } else {
                        arg.appendColored("@$groupName", group.color)
                    }
                    continue
                }
                val unknownMentionSegment = entity.unknownMentionSegment
                if (unknownMentionSegment != null) {
                    arg.appendHighlighted("@" + (unknownMentionSegment.mention.text ?: ""))
                }
            }
            Unit } 16 -> { capture0 as androidx.compose.foundation.gestures.d
            capture1 as AnchorTracker
            // The packed value is negated when capture0.t1() returns true. For vertical
            // orientation the low 32 bits are taken, otherwise the high 32 bits, and those bits
            // are reinterpreted as a float before being mapped into the tracker's offset.
            val offset = OffsetMath.times((arg as PackedVelocity).packedValue, if (capture0.t1()) -1f else 1f)
            val mainAxisVelocity =
                java.lang.Float.intBitsToFloat((if (capture0.H0 == Orientation.Vertical) offset and 0xFFFFFFFFL else (offset shr 32)).toInt())
            capture1.setOffset(capture0.G0.h(mainAxisVelocity))
            Unit } 17 -> { capture0 as ContentResolver
            capture1 as Uri
            arg as BufferSink
            // Copies the stream into the sink in chunks of up to 64 KiB until read returns -1; use
            // closes the source even if a write throws.
            val input = capture0.openInputStream(capture1)
            if (input != null) {
                input.source().buffer().use { source ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = source.read(buffer)
                        if (read == -1) {
                            break
                        }
                        arg.write(buffer, byteCount = read)
                    }
                }
                Unit
            } else {
                // A null stream reports the failure with the uri, and this branch returns null
                // instead of Unit.
                failWith(capture1, "Could not open ")
                null
            } } 18 -> { capture0 as androidx.fragment.app.p?
            @Suppress("UNCHECKED_CAST") capture1 as Function3<LayoutInflater, FrameLayout, Boolean, LayoutBinding>
            val context = arg as Context
            // Inflates with the fragment's inflater when a fragment is given, otherwise with one
            // from the context, into a fresh FrameLayout without attaching. The root view is
            // tagged with its binding, and that root view is returned.
            val binding = capture1(capture0?.layoutInflater ?: LayoutInflater.from(context), FrameLayout(context), false)
            binding.root.apply {
                setTag(R.id.binding_reference, binding)
            } } 19 -> { capture0 as String
            capture1 as HttpClient
            arg as RequestConfig
            var result: Unit? = null
            when {
                capture0.isEmpty() -> throwIllegalArgument("Base URL required")
                !capture0.endsWith("/") -> throwIllegalArgument("Base URL needs to end with /")
                capture0.startsWith("http").not() && capture0.startsWith("https").not() -> throwIllegalArgument(
                    "Expected URL scheme 'http' or 'https' was not found")
                else -> {
                    arg.baseUrl = capture0
                    arg.client = capture1
                    arg.plugins.addAll(arrayOf(BuiltInPlugin(1)))
                    result = Unit } }
            result } 20 -> { capture0 as CapturedSwitchFunction
            capture1 as ResultCallback
            arg as ResultPair
            capture0
                .invoke(arg)
            // Runs the captured function on the result pair first, then notifies the callback.
            notifyResult(capture1)
            Unit } 21 -> { @Suppress("UNCHECKED_CAST") capture0 as Function2<Uri, String?, Unit>
            capture1 as Context
            arg as Uri?
            if (arg != null) {
                // Passes the uri together with the MIME type the content resolver reports, which
                // may be null; a null uri calls nothing.
                capture0(arg, capture1.contentResolver.getType(arg))
            }
            Unit } 22 -> { capture0 as MutableStateHolder
            @Suppress("UNCHECKED_CAST") capture1 as Function2<Uri, String, Unit>
            val success = arg as Boolean
            (capture0.getValue() as Uri?)
                ?.takeIf { success }
                ?.let {
                    capture1(it, "image/jpeg")
                }
                capture0.setValue(null)
            Unit }
        23 -> { val node = capture0 as SpatialRectNode
            val pivot = capture1 as ComposeStateHolder
             // Cancels and clears any pending animation, then completes and clears the waiting
             // completion, so a later call finds nothing left to cancel or complete.
             node.pendingAnimation?.cancel()
                node.pendingAnimation = null
                pivot.completion?.complete(Unit)
                pivot.completion = null
            Unit
                }
        24 -> { capture0 as BackHandlerRegistrar
            capture1 as CallbackReceiver
            // Registers the receiver and returns a disposable built from the registrar and the
            // receiver.
            capture0.add(capture1)
            DisposeAction(1, capture0, capture1) } 25 -> { capture0 as ChipFieldState
            @Suppress("UNCHECKED_CAST") capture1 as Function1<Boolean, Unit>
            arg as FocusStateImpl
            (capture0.focused as MutableStateValue).setValue(arg.b())
            // The focused state and the callback receive the same value read from arg.
            capture1(arg.b())
            Unit } 26 -> { capture0 as LabeledText
            @Suppress("UNCHECKED_CAST") capture1 as Function1<LabeledText, Unit>
            arg as LabeledText
            // The callback fires only when the new value is not equal to the captured one.
            if (capture0 != arg) {
                capture1(arg)
            }
            Unit } 27 -> {
            BearerAuthProvider.a(capture0 as BearerTokens, capture1 as HttpRequestBuilder, arg as HeadersBuilder)
                } 28 -> { capture0 as BlockedNumberDao
            capture1 as SqlDatabase
            arg as BatchMap
            // Here the database is captured and the batch arrives as arg, the reverse of the other
            // DAO branches.
            capture0.writeBatch(capture1, arg)
            Unit }
        else -> { capture0 as BlockedNumberDao
            capture1 as Array<BlockedNumberRecord>
            arg as SqlDatabase
            capture0
                .insertAdapter
                .insertArray(arg, capture1)
            Unit
                }
    }
}
