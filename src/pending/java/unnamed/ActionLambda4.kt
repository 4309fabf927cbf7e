/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, ActionLambda4,
 * whose kind field picks the branch that invoke runs. first, second and third hold the values each
 * branch casts back to its own types, and the invoke argument supplies the remaining input. The
 * branches build Ktor requests for account and communication endpoints, run a SQLite snippet
 * search, register lazy-list items, tag Extras for logging, swap image painters, and edit text
 * through key commands with undo and redo. Request branches all set the method, then the URL, then
 * the body or NullBody, then type info through setTypedBody, then token headers; kinds 23 to 28
 * hand that sequence to the private extension functions above the class. Callers must pair each
 * kind with arguments whose types match its casts, or invoke fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.ui.graphics.painter.Painter
import androidx.datastore.core.SimpleActor
import coil3.request.NullRequestDataException
import com.telmelia.feature.notification.twilio.TwilioMessageListener
import com.telmelia.feature.sync.SyncPhoneNumberDataWorker
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.twilio.voice.CallException
import com.twilio.voice.CancelledCallInvite
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign
import java.security.Signature
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.a

/**
 * Configures a POST to the account service carrying a VoicemailResponse body, reached through kind
 * 23. first is the nullable body, second the AccountServiceImpl, third the token, and input the
 * HttpRequestBuilder being filled in. Every request helper and request branch below repeats this
 * order: method, URL from the service plus a number, body, type info, then headers. The Unit
 * result only satisfies the Any? return type of invoke.
 */
private fun ActionLambda4.configurePostWithHeaders(input: Any?): Any? {
    // The nullable cast lets a null body through, and the builder then receives NullBody instead
    // of an object.
    val body = first as VoicemailResponse?
    val service = second as AccountServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    // AccountServiceUrlBlock gets the service and the number 16, and builder.url applies it to the
    // request URL. Other branches pass the same block class with other numbers, so the number is
    // the only endpoint-specific input visible here.
    builder.url(AccountServiceUrlBlock(service, 16))
    // type starts as null so that a failure in typeOf below leaves a defined value to pass on.
    var type: KType? = null
    val bodyClass: KClass<*>
    // Both branches record the same class. Only the body value differs: NullBody marks an absent
    // body, and any other value is sent as given.
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = VoicemailResponse::class
    } else {
        builder.setBody(body)
        bodyClass = VoicemailResponse::class
    }
    // Any Throwable raised while building the KType is swallowed. type then stays null, and
    // setTypedBody receives only the class along with the builder.
    try {
        type = typeOf<VoicemailResponse>()
    } catch (ignored: Throwable) {
    }
    // Runs after setBody, pairing the body already on the builder with its class and, when
    // available, its KType.
    setTypedBody(bodyClass, type, builder)
    // Headers are built from the token and the number 4. Across the helpers, that number (4, 15,
    // 23, 24 or 27), and the RequestHeadersBlock2 variant with 11, is the only visible difference
    // in header setup.
    builder.headers(RequestHeadersBlock(token, 4))
    return Unit
}

/**
 * Same POST sequence for the communication service with a CommentPostRequest body, URL number 0
 * and header number 15; kind 25 reaches it.
 */
private fun ActionLambda4.configurePostWithTarget(input: Any?): Any? {
    val body = first as CommentPostRequest?
    val service = second as CommunicationServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    builder.url(CommunicationServiceUrlBlock(service, 0))
    var type: KType? = null
    val bodyClass: KClass<*>
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = CommentPostRequest::class
    } else {
        builder.setBody(body)
        bodyClass = CommentPostRequest::class
    }
    try {
        type = typeOf<CommentPostRequest>()
    } catch (ignored: Throwable) {
    }
    setTypedBody(bodyClass, type, builder)
    builder.headers(RequestHeadersBlock(token, 15))
    return Unit
}

/**
 * Same POST sequence for a ReactionPostRequest body, with communication URL number 4 and header
 * number 23; kind 24 reaches it.
 */
private fun ActionLambda4.configurePostForBatch(input: Any?): Any? {
    val body = first as ReactionPostRequest?
    val service = second as CommunicationServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    builder.url(CommunicationServiceUrlBlock(service, 4))
    var type: KType? = null
    val bodyClass: KClass<*>
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = ReactionPostRequest::class
    } else {
        builder.setBody(body)
        bodyClass = ReactionPostRequest::class
    }
    try {
        type = typeOf<ReactionPostRequest>()
    } catch (ignored: Throwable) {
    }
    setTypedBody(bodyClass, type, builder)
    builder.headers(RequestHeadersBlock(token, 23))
    return Unit
}

/**
 * Same POST sequence for a CallActivitiesPageRequest body, with communication URL number 5 and
 * header number 24; kind 28 reaches it.
 */
private fun ActionLambda4.configurePostWithAuth(input: Any?): Any? {
    val body = first as CallActivitiesPageRequest?
    val service = second as CommunicationServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    builder.url(CommunicationServiceUrlBlock(service, 5))
    var type: KType? = null
    val bodyClass: KClass<*>
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = CallActivitiesPageRequest::class
    } else {
        builder.setBody(body)
        bodyClass = CallActivitiesPageRequest::class
    }
    try {
        type = typeOf<CallActivitiesPageRequest>()
    } catch (ignored: Throwable) {
    }
    setTypedBody(bodyClass, type, builder)
    builder.headers(RequestHeadersBlock(token, 24))
    return Unit
}

/**
 * Same POST sequence for a ScheduledMessagePostRequest body, with communication URL number 6 and
 * header number 27; kind 26 reaches it.
 */
private fun ActionLambda4.configurePostWithSession(input: Any?): Any? {
    val body = first as ScheduledMessagePostRequest?
    val service = second as CommunicationServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    builder.url(CommunicationServiceUrlBlock(service, 6))
    var type: KType? = null
    val bodyClass: KClass<*>
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = ScheduledMessagePostRequest::class
    } else {
        builder.setBody(body)
        bodyClass = ScheduledMessagePostRequest::class
    }
    try {
        type = typeOf<ScheduledMessagePostRequest>()
    } catch (ignored: Throwable) {
    }
    setTypedBody(bodyClass, type, builder)
    builder.headers(RequestHeadersBlock(token, 27))
    return Unit
}

/**
 * Same POST sequence for a ConversationPostRequest body and communication URL number 9; kind 27
 * reaches it.
 */
private fun ActionLambda4.configurePostWithDevice(input: Any?): Any? {
    val body = first as ConversationPostRequest?
    val service = second as CommunicationServiceImpl
    val token = third as String
    val builder = input as HttpRequestBuilder
    builder.method = HttpMethod.parse("POST")
    builder.url(CommunicationServiceUrlBlock(service, 9))
    var type: KType? = null
    val bodyClass: KClass<*>
    if (body == null) {
        builder.setBody(NullBody)
        bodyClass = ConversationPostRequest::class
    } else {
        builder.setBody(body)
        bodyClass = ConversationPostRequest::class
    }
    try {
        type = typeOf<ConversationPostRequest>()
    } catch (ignored: Throwable) {
    }
    setTypedBody(bodyClass, type, builder)
    // Unlike the other helpers, this one builds its headers with RequestHeadersBlock2 instead of
    // RequestHeadersBlock.
    builder.headers(RequestHeadersBlock2(token, 11))
    return Unit
}

/**
 * One Function1 implementation shared by many call sites. kind is fixed at construction and picks
 * the behaviour, and the three untyped fields carry that behaviour's captured values. No field is
 * checked until invoke casts it, so a wrong combination fails only when the callback actually
 * runs.
 */
class ActionLambda4(val first: Any?,
                    val second: Any?,
                    val third: Any?,
                    val kind: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind. Each branch casts the fields and input to its own types and returns Unit
     * or a computed value. Any kind not matched, including negative numbers and anything above 28,
     * falls into the final DELETE branch.
     */
    override fun invoke(input: Any?): Any? {
        // Written only by kind 16, while it reads the room id.
        var s: String? = null
        // Shared by request kinds 18 to 22 and the final branch. It starts as null so a failed
        // typeOf leaves null for setTypedBody.
        var type: KType? = null
        when (kind) {
            // Registers a saveable entry under the key held in second. first is the holder and
            // third the entry. Each key may be registered only once at a time: registering a key
            // already present throws IllegalArgumentException with the key in its message. On
            // success, the caller gets a DisposableAction built from the holder, key, entry and
            // the number 7.
            0 -> {
                val holder = first as SaveableStateHolder
                val entry = third as CacheEntryValue
                val scope = input as CacheScope
                val registry = holder.registry
                var result: Any? = null
                // The registry check comes before any change, so a duplicate key leaves
                // holder.values and the registry untouched.
                if (!registry.contains(second)) {
                    // Any value kept for this key in holder.values is removed before the entry is
                    // put into the registry.
                    holder.values.remove(second)
                    registry.put(second, entry)
                    result = DisposableAction(holder, second, entry, 7)
                } else {
                    Preconditions6.throwIllegalArgument("Key $second was used multiple times ")
                }
                return result
            }

            // Passes a pointer change to the selection tracker with the given adjuster.
            1 -> {
                val tracker = first as SelectionTracker
                val adjuster = second as SelectionAdjuster
                val changed = third as Ref.BooleanRef
                val change = input as PointerChange
                // When select reports true, the change is consumed and the shared flag is raised.
                // The flag is never cleared here, so across several invocations sharing the same
                // BooleanRef it records whether any of them selected.
                if (tracker.select(change.id, adjuster)) {
                    change.consume()
                    changed.element = true
                }
                return Unit
            }

            // Adds one lazy-list interval covering every item in state.items. No key function is
            // passed (null), unlike kind 5. The item count is read once here, so later changes to
            // items are not reflected in this interval's size.
            2 -> {
                val state = first as ItemListState
                val colors = second as ThemeColors
                val itemContent = third as Function1<Any?, Any?>
                val scope = input as LazyListBuilder
                val items = state.items
                val size = items.size
                val indexInvoker = IndexedListInvoker(8, items)
                // Each item's content is built from the items, the theme colors and the caller's
                // itemContent function.
                val itemLambda = ListItemContent3(items, colors, itemContent)
                scope.addInterval(size, null, indexInvoker,
                    androidx.compose.runtime.internal.a(802480018, itemLambda, true))
                return Unit
            }

            // Casts the three fields and a Throwable input and forwards them to SimpleActor's
            // helper, returning whatever it returns.
            3 -> return SimpleActor.a(
                first as Function1<Any?, Any?>,
                second as SimpleActor<Any?>,
                third as Function2<Any?, Any?, Any?>,
                input as Throwable)
            // Runs the snippet search on the given connection and returns an ArrayList of
            // SnippetEntity, one per row, or an empty list when nothing matches. first is the
            // search text, second the sort key and third the holder whose converters decode the
            // sharedWith column.
            4 -> {
                val query = first as String
                val sortOrder = second as String
                val dao = third as DatabaseHolder3
                val connection = input as Connection2
                // The search text fills the first three placeholders. An empty text makes the
                // first test true and returns every row; "abc" keeps only rows whose name or text
                // contains abc. For the sort, 'last_created' orders by createdAt, while
                // 'last_updated' or any other key orders by updatedAt, descending and
                // case-insensitive. trimMargin strips the leading bar markers.
                val statement = connection.prepare("""
                    |
                    |        SELECT * FROM snippet WHERE 
                    |            ? = '' OR
                    |            (
                    |                name LIKE '%' || ? || '%'  OR text LIKE '%' || ? || '%'
                    |            ) 
                    |            ORDER BY ?,
                    |            CASE
                    |                WHEN ? = 'last_updated' THEN updatedAt
                    |                WHEN ? = 'last_created' THEN createdAt
                    |                ELSE updatedAt
                    |            END
                    |            COLLATE NOCASE DESC
                    |        
                """.trimMargin())
                val list = ArrayList<SnippetEntity>()
                // The finally block closes the statement even when binding, column lookup or
                // stepping throws, and the exception still propagates.
                try {
                    // Placeholder positions are 1-based and follow the order of the question marks
                    // in the SQL: 1 to 3 carry the search text, and 4 to 6 the sort key.
                    statement.bindText(1, query)
                    statement.bindText(2, query)
                    statement.bindText(3, query)
                    statement.bindText(4, sortOrder)
                    statement.bindText(5, sortOrder)
                    statement.bindText(6, sortOrder)
                    // Columns are looked up by name once, before the loop, so the column order
                    // produced by SELECT * does not matter. A missing column throws before any row
                    // is read.
                    val idColumn = UiHelpers6.getColumnIndexOrThrow(statement, "id")
                    val nameColumn = UiHelpers6.getColumnIndexOrThrow(statement, "name")
                    val textColumn = UiHelpers6.getColumnIndexOrThrow(statement, "text")
                    val userIdColumn = UiHelpers6.getColumnIndexOrThrow(statement, "userId")
                    val sharedWithColumn = UiHelpers6.getColumnIndexOrThrow(statement, "sharedWith")
                    val updatedAtColumn = UiHelpers6.getColumnIndexOrThrow(statement, "updatedAt")
                    val createdAtColumn = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt")
                    while (statement.step()) {
                        // id is read without a null check. Every other column maps SQL NULL to a
                        // Kotlin null.
                        val id = statement.getString(idColumn)
                        val name = if (statement.isNull(nameColumn)) null else statement.getString(nameColumn)
                        val text = if (statement.isNull(textColumn)) null else statement.getString(textColumn)
                        val userId = if (statement.isNull(userIdColumn)) null else statement.getString(userIdColumn)
                        val sharedWith = if (statement.isNull(sharedWithColumn)) null else statement.getString(sharedWithColumn)
                        // The raw sharedWith text is turned into a list through the holder's
                        // converters. A NULL column passes null into decodeStringList.
                        val sharedWithList = dao.converters.value.decodeStringList(sharedWith)
                        val updatedAt = if (statement.isNull(updatedAtColumn)) null else statement.getString(updatedAtColumn)
                        val createdAt = if (statement.isNull(createdAtColumn)) null else statement.getString(createdAtColumn)
                        // The constructor order differs from the read order: updatedAt and
                        // createdAt come before sharedWithList.
                        list.add(SnippetEntity(id, name, text, userId, updatedAt, createdAt, sharedWithList))
                    }
                } finally {
                    statement.close()
                }
                return list
            }

            // Same lazy-list registration as kind 2, but over a ReadOnlyList. It also supplies a
            // key function, built from SocketClientInitializer(17) and the list. Item content
            // receives the list and both caller functions, so the two functions are kept per item
            // rather than per interval.
            5 -> {
                val list = first as ReadOnlyList
                val function = second as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val scope = input as LazyListBuilder
                val initializer = SocketClientInitializer(17)
                val size = list.size
                val keyFunction = SwitchedFunction1(14, initializer, list)
                val indexInvoker = IndexedListInvoker(9, list)
                val itemContent = IndexedListContent(list, 1, function, function1)
                scope.addInterval(size, keyFunction, indexInvoker,
                    androidx.compose.runtime.internal.a(802480018, itemContent, true))
                return Unit
            }

            // Adds sync bookkeeping attributes to a logging Extras: the current update time, the
            // last sync time and the last item id.
            6 -> {
                val updatedAtRef = first as Ref.ObjectRef<Instant>
                val syncData = second as SyncData?
                val itemIdRef = third as Ref.ObjectRef<String?>
                val extras = input as Extras
                // updatedAtRef must hold an Instant when this runs; a null element fails the
                // non-null cast before any attribute is written.
                extras.putAttribute("last_updated_at",
                    InstantFormatter.format(updatedAtRef.element as Instant))
                var lastSynced: Any? = null
                if (syncData != null) {
                    val lastUpdatedAt = syncData.lastUpdatedAt
                    if (lastUpdatedAt != null) {
                        lastSynced = InstantFormatter.format(lastUpdatedAt)
                    }
                }
                // lastSynced stays null when syncData or its lastUpdatedAt is null. In that case
                // toString writes the four-letter text null as the attribute value, rather than
                // omitting it.
                extras.putAttribute("last_synced_at", lastSynced.toString())
                // The item id is written as-is and may be null.
                extras.putAttribute("last_item_id", itemIdRef.element)
                return Unit
            }

            // Tags a logging Extras for a phone-number sync run. It sets the service context, adds
            // the SYNC_REMOTE_JOB tag, records the worker's tags as one string, and records the
            // phone number id.
            7 -> {
                val serviceContext = first as ServiceContext
                val worker = second as SyncPhoneNumberDataWorker
                val phoneNumberId = third as String
                val extras = input as Extras
                extras.setServiceContext(serviceContext)
                extras.tags.add("SYNC_REMOTE_JOB")
                extras.putAttribute("worker_tags", worker.workerParameters.tags.toString())
                extras.putAttribute("phoneNumberId", phoneNumberId)
                return Unit
            }

            // Casts the three fields and a BufferSink input and forwards them to
            // TLSClientHandshake's helper, returning its result.
            8 -> return TLSClientHandshake.d(first as HashAndSign,
                second as TLSClientHandshake,
                third as Signature,
                input as BufferSink)
            // Handles a tap at an offset inside laid-out text. Nothing happens when the holder has
            // no value, when no span lies at the offset, or when no callback was supplied.
            9 -> {
                val layoutInfo = first as SelectionLayoutInfo
                val holder = second as ValueSetter<*>
                val function = third as Function1<Any?, Any?>?
                val offset = input as Offset
                val value = holder.value as TextFieldValueHolder2?
                if (value != null) {
                    // The offset is passed in its packed Long form, together with the layout info
                    // and the current value.
                    val span = InboxPickerUtils.findSpanAt(layoutInfo, offset.packed, value)
                    if (span != null && function != null) {
                        function.invoke(span.target)
                    }
                }
                return Unit
            }

            // Reacts to a Boolean toggle using two state holders. true always sets firstState to
            // true. false leaves firstState alone and sets secondState to false only when
            // firstState is already true and the draft title is non-empty. For example, with
            // firstState true and the title "Buy milk", false clears secondState; with firstState
            // false, nothing changes.
            10 -> {
                val draft = first as TaskDraft
                val firstState = second as ValueSetter<Any?>
                val secondState = third as ValueSetter<Any?>
                if (input as Boolean) {
                    firstState.value = true
                } else {
                    val sharedTask = firstState.value
                    // firstState.value must be a Boolean here; any other value fails the cast. The
                    // title check is skipped when the first operand is false.
                    if (sharedTask as Boolean && draft.title.length > 0) {
                        secondState.value = false
                    }
                }
                return Unit
            }

            // Casts the three fields and a Throwable input and forwards them to the helper
            // imported from kotlinx.coroutines.tasks, returning its result.
            11 -> return a(first as DeferredTaskResult,
                second as Deferred<*>,
                third as TaskCompletionSource<*>,
                input as Throwable)
            // Maps a sequence of ranges one call at a time. ref carries whether the previous range
            // equalled original. A range is replaced only when the previous call saw original and
            // this range is a SpanStyleData range with original's exact start and end.
            12 -> {
                val ref = first as Ref.BooleanRef
                val original = second as Range2
                val style = third as SpanStyleData?
                val range = input as Range2
                val result: Range2
                // Example: passing original itself first leaves it unchanged and sets ref to true.
                // A following SpanStyleData range spanning the same start and end is then swapped
                // for one that carries style.
                if (ref.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is SpanStyleData && start == original.start && end == original.end) {
                        // A null style becomes a default SpanStyleData, so the replacement always
                        // has a style item.
                        Range2(style ?: SpanStyleData(), start, end)
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // ref is updated after the result is chosen, so it describes this range for the
                // next call and never the current one.
                ref.element = original == range
                return result
            }

            // Maps the input list once and delivers the same value twice: first to the callback
            // held in ref, with null as its first argument, then to function.
            13 -> {
                val mapper = first as ResultMapper4
                val function = second as Function1<Any?, Any?>
                val ref = third as Ref.ObjectRef<ResultCallback3?>
                val list = input as List<*>
                // The callback is read before mapping runs, so a change to ref made inside
                // mapper.map is not seen by this call.
                val element = ref.element
                val value = mapper.map(list)
                element?.onResult(null, value)
                function.invoke(value)
                return Unit
            }

            // Applies one editor key command, chosen by the enum ordinal of the KeyCommand in
            // first. second is the controller for session, text and undo actions, third is a
            // BooleanRef that some commands write a result into, and input is the per-call
            // handler. Ordinals 12 and 48 do nothing; any other ordinal not listed reaches
            // throwNoWhenBranch.
            14 -> {
                val command = first as KeyCommand
                val controller = second as EditorController
                val ref = third as Ref.BooleanRef
                val handler = input as EditorCommandHandler
                when (command.ordinal) {
                    // On empty text this only clears the anchor. A collapsed caret goes through
                    // collapseToStart. A range collapses to one edge: its start in RTL text, its
                    // end otherwise. For example, selection 3..7 in LTR text becomes 7,7.
                    0 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (TextRange.isCollapsed(handler.selection)) {
                                handler.collapseToStart()
                            } else {
                                // Direction decides which edge is kept, so the same key lands on
                                // opposite ends of the range in RTL and LTR text.
                                val rtl = handler.isRtl()
                                val selection = handler.selection
                                if (rtl) {
                                    val start = TextRange.getStart(selection)
                                    handler.selectRange(start, start)
                                } else {
                                    val end = TextRange.getEnd(selection)
                                    handler.selectRange(end, end)
                                }
                            }
                        }
                        return Unit
                    }

                    // Mirror of ordinal 0. A collapsed caret goes through collapseToEnd, and a
                    // range keeps its end in RTL text or its start otherwise.
                    1 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (TextRange.isCollapsed(handler.selection)) {
                                handler.collapseToEnd()
                            } else {
                                val rtl = handler.isRtl()
                                val selection = handler.selection
                                if (rtl) {
                                    val end = TextRange.getEnd(selection)
                                    handler.selectRange(end, end)
                                } else {
                                    val start = TextRange.getStart(selection)
                                    handler.selectRange(start, start)
                                }
                            }
                        }
                        return Unit
                    }

                    // Word move: LTR text asks for the next word offset, and RTL text for the
                    // previous one. A null offset leaves the selection as it was, and a found
                    // offset becomes a collapsed caret.
                    2 -> {
                        val anchor = handler.cursorAnchor
                        anchor.value = null
                        val content = handler.annotatedString
                        val text = content.text
                        val textCopy = content.text
                        if (text.length > 0) {
                            val number: Number?
                            if (!handler.isRtl()) {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    // The Number result is converted to Int before being used as
                                    // both ends of the new selection.
                                    number = handler.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            } else {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            }
                        }
                        return Unit
                    }

                    // Word move in the opposite direction from ordinal 2: previous word in LTR
                    // text, next word in RTL text.
                    3 -> {
                        val anchor = handler.cursorAnchor
                        anchor.value = null
                        val content = handler.annotatedString
                        val text = content.text
                        val textCopy = content.text
                        if (text.length > 0) {
                            val number: Number?
                            if (!handler.isRtl()) {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            } else {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            }
                        }
                        return Unit
                    }

                    // Ordinals 4 to 7 call the move methods directly, with no empty-text guard and
                    // no anchor reset here.
                    4 -> {
                        handler.moveUp()
                        return Unit
                    }

                    5 -> {
                        handler.moveDown()
                        return Unit
                    }

                    6 -> {
                        handler.moveRight()
                        return Unit
                    }

                    7 -> {
                        handler.moveLeft()
                        return Unit
                    }

                    // Horizontal step that follows text direction: moveRight in RTL text, moveLeft
                    // otherwise, and only when the text is non-empty.
                    8 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (handler.isRtl()) {
                                handler.moveRight()
                            } else {
                                handler.moveLeft()
                            }
                        }
                        return Unit
                    }

                    // Opposite horizontal step: moveLeft in RTL text, moveRight otherwise.
                    9 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (handler.isRtl()) {
                                handler.moveLeft()
                            } else {
                                handler.moveRight()
                            }
                        }
                        return Unit
                    }

                    // Needs a text layout. Without one the selection stays put. Unlike most
                    // commands, it does not clear the anchor first.
                    10 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val layout = handler.textLayout
                            if (layout != null) {
                                // nextOffset is asked for one step backward (-1); ordinal 11 asks
                                // for +1.
                                val offset = handler.nextOffset(layout, -1)
                                handler.selectRange(offset, offset)
                            }
                        }
                        return Unit
                    }

                    11 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val layout = handler.textLayout
                            if (layout != null) {
                                val offset = handler.nextOffset(layout, 1)
                                handler.selectRange(offset, offset)
                            }
                        }
                        return Unit
                    }

                    // Ordinals 13 and 14 step through line layout instead of text layout, with the
                    // same -1 and +1 directions and the same null guard.
                    13 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val lines = handler.lineLayout
                            if (lines != null) {
                                val lineOffset = handler.nextOffsetInLines(lines, -1)
                                handler.selectRange(lineOffset, lineOffset)
                            }
                        }
                        return Unit
                    }

                    14 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val lines = handler.lineLayout
                            if (lines != null) {
                                val lineOffset = handler.nextOffsetInLines(lines, 1)
                                handler.selectRange(lineOffset, lineOffset)
                            }
                        }
                        return Unit
                    }

                    // Moves the caret to offset 0 of non-empty text.
                    15 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            handler.selectRange(0, 0)
                        }
                        return Unit
                    }

                    // Moves the caret past the last character. For example, "hello" gives 5,5.
                    16 -> {
                        handler.cursorAnchor.value = null
                        val content = handler.annotatedString
                        if (content.text.length > 0) {
                            val length = content.text.length
                            handler.selectRange(length, length)
                        }
                        return Unit
                    }

                    // Ordinals 17 to 19 act on the controller's session instead of the handler:
                    // copy with false, start, and stop.
                    17 -> {
                        controller.session.copy(false)
                        return Unit
                    }

                    18 -> {
                        controller.session.start()
                        return Unit
                    }

                    19 -> {
                        controller.session.stop()
                        return Unit
                    }

                    // Ordinals 20 to 25 each ask the handler to collect spans using an
                    // ArgSwitchFunction numbered 21 to 26. A non-null list is applied through the
                    // controller, and a null list applies nothing.
                    20 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(21))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    21 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(22))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    22 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(23))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    23 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(24))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    24 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(25))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    25 -> {
                        val list = handler.collectSpans(ArgSwitchFunction(26))
                        if (list != null) {
                            controller.applyCommands(list)
                        }
                        return Unit
                    }

                    // Selects all text. For example, "hello" gives the range 0..5. Empty text
                    // leaves the selection unchanged.
                    26 -> {
                        handler.cursorAnchor.value = null
                        val content = handler.annotatedString
                        if (content.text.length > 0) {
                            handler.selectRange(0, content.text.length)
                        }
                        return Unit
                    }

                    // Ordinals 27 to 42 repeat earlier movements and then call resetCursorAnchor.
                    // The reset runs even when empty text skipped the movement.
                    27 -> {
                        handler.collapseToStart()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    28 -> {
                        handler.collapseToEnd()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same as ordinal 10, followed by the anchor reset.
                    29 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val layout = handler.textLayout
                            if (layout != null) {
                                val offset = handler.nextOffset(layout, -1)
                                handler.selectRange(offset, offset)
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    30 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val layout = handler.textLayout
                            if (layout != null) {
                                val offset = handler.nextOffset(layout, 1)
                                handler.selectRange(offset, offset)
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same as ordinal 13, followed by the anchor reset.
                    31 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val lines = handler.lineLayout
                            if (lines != null) {
                                val lineOffset = handler.nextOffsetInLines(lines, -1)
                                handler.selectRange(lineOffset, lineOffset)
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    32 -> {
                        if (handler.annotatedString.text.length > 0) {
                            val lines = handler.lineLayout
                            if (lines != null) {
                                val lineOffset = handler.nextOffsetInLines(lines, 1)
                                handler.selectRange(lineOffset, lineOffset)
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same as ordinal 15, followed by the anchor reset.
                    33 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            handler.selectRange(0, 0)
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    34 -> {
                        handler.cursorAnchor.value = null
                        val content = handler.annotatedString
                        if (content.text.length > 0) {
                            val length = content.text.length
                            handler.selectRange(length, length)
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same word move as ordinal 3, followed by the anchor reset.
                    35 -> {
                        val anchor = handler.cursorAnchor
                        anchor.value = null
                        val content = handler.annotatedString
                        val text = content.text
                        val textCopy = content.text
                        if (text.length > 0) {
                            val number: Number?
                            if (!handler.isRtl()) {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            } else {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same word move as ordinal 2, followed by the anchor reset.
                    36 -> {
                        val anchor = handler.cursorAnchor
                        anchor.value = null
                        val content = handler.annotatedString
                        val text = content.text
                        val textCopy = content.text
                        if (text.length > 0) {
                            val number: Number?
                            if (!handler.isRtl()) {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.nextWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            } else {
                                anchor.value = null
                                if (textCopy.length > 0) {
                                    number = handler.previousWordOffset()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        handler.selectRange(intValue, intValue)
                                    }
                                }
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Ordinals 37 to 40 repeat the direct moves of 4 to 7, each followed by the
                    // anchor reset.
                    37 -> {
                        handler.moveUp()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    38 -> {
                        handler.moveDown()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    39 -> {
                        handler.moveRight()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    40 -> {
                        handler.moveLeft()
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same direction-aware step as ordinal 8, followed by the anchor reset.
                    41 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (handler.isRtl()) {
                                handler.moveRight()
                            } else {
                                handler.moveLeft()
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Same direction-aware step as ordinal 9, followed by the anchor reset.
                    42 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            if (handler.isRtl()) {
                                handler.moveLeft()
                            } else {
                                handler.moveRight()
                            }
                        }
                        handler.resetCursorAnchor()
                        return Unit
                    }

                    // Collapses a non-empty selection onto its end without resetting the anchor
                    // afterwards.
                    43 -> {
                        handler.cursorAnchor.value = null
                        if (handler.annotatedString.text.length > 0) {
                            val selection = handler.selection
                            val zeroIndex = TextRange.zeroIndex
                            // The selection end is packed into the low 32 bits.
                            val end = (selection and 0xffffffffL).toInt()
                            // For example, a packed selection whose low half is 9 gives
                            // selectRange(9, 9), whatever its start was.
                            handler.selectRange(end, end)
                        }
                        return Unit
                    }

                    // In multi-line mode, inserts a newline by applying a one-element
                    // CommitTextCommand list. In single-line mode no text is inserted; instead ref
                    // receives whether the controller's current cursor is selected according to
                    // the selection callback's delegate.
                    44 -> {
                        if (!controller.singleLine) {
                            val commitTextCommand = CommitTextCommand("\n",
                                1)
                            controller.applyCommands(listOf(commitTextCommand))
                        } else {
                            val callback = controller.editorState.selectionCallback
                            val cursor = controller.cursor
                            ref.element = callback.stateHolder.delegate.isOffsetSelected(cursor)
                        }
                        return Unit
                    }

                    // In multi-line mode, inserts a tab the same way. In single-line mode it only
                    // writes false into ref.
                    45 -> {
                        if (!controller.singleLine) {
                            val commitTextCommand1 = CommitTextCommand("\t",
                                1)
                            controller.applyCommands(listOf(commitTextCommand1))
                        } else {
                            ref.element = false
                        }
                        return Unit
                    }

                    // Undo over a linked stack. Each MultiTypeHolder2 node keeps the node beneath
                    // it in first and a TextFieldValue in second. The current text and selection
                    // are pushed first. The top node then moves onto the redo chain, and the value
                    // of the node beneath it is restored through onValueChange.
                    46 -> {
                        var restored: Any? = null
                        val undo = controller.undo
                        if (undo != null) {
                            undo.push(handler.value.copy(handler.annotatedString, handler.selection))
                        }
                        val history = controller.undo
                        if (history != null) {
                            val top = history.undoTop
                            if (top != null) {
                                // With no node beneath the top, nothing is popped, restored stays
                                // null and onValueChange is not called.
                                val previous = top.first as MultiTypeHolder2?
                                if (previous != null) {
                                    history.undoTop = previous
                                    // The running total shrinks by the popped text length. For
                                    // example, a total of 12 with "hello" popped becomes 7.
                                    history.totalLength -= (top.second as TextFieldValue).annotatedString.text.length
                                    val current = top.second as TextFieldValue
                                    val redo = history.redoTop
                                    // The popped value becomes the new redo top, linked to the
                                    // previous redo top, so redo replays in reverse undo order.
                                    history.redoTop = MultiTypeHolder2(3, redo, current)
                                    restored = previous.second as TextFieldValue
                                }
                            }
                            if (restored != null) {
                                controller.onValueChange.invoke(restored)
                            }
                        }
                        return Unit
                    }

                    // Redo: when the redo chain is non-empty, its top value is pushed back onto
                    // the undo chain, the running total grows by its length, and the value is
                    // restored. For example, 7 plus "hello" gives 12.
                    47 -> {
                        var restored: Any? = null
                        val history = controller.undo
                        if (history != null) {
                            val redo = history.redoTop
                            if (redo != null) {
                                history.redoTop = redo.first as MultiTypeHolder2?
                                val next = redo.second as TextFieldValue
                                val undoTop = history.undoTop
                                // The new undo node is built with the same link-then-value shape
                                // that undo reads back.
                                history.undoTop = MultiTypeHolder2(3, undoTop, next)
                                val total = history.totalLength
                                history.totalLength = next.annotatedString.text.length + total
                                restored = redo.second as TextFieldValue
                            }
                            if (restored != null) {
                                controller.onValueChange.invoke(restored)
                            }
                        }
                        return Unit
                    }

                    // These two ordinals are accepted and do nothing.
                    12, 48 -> return Unit
                    else -> {}
                }
                // Only ordinals not matched above get here.
                CompositeAdapter.throwNoWhenBranch()
                return null
            }

            // Derives size, bounds and offset from a vector node and publishes them into three
            // state holders. When duplicate returns null, the size is 0L.
            15 -> {
                val sizeState = first as ValueSetter<Any?>
                val boundsState = second as ValueSetter<Any?>
                val offsetState = third as ValueSetter<Any?>
                val node = input as VectorNode
                val copy = node.duplicate()
                val size = if (copy != null) ComposeUiUtils.shiftLongBits(copy.size()) else 0L
                sizeState.value = PackedIntPair(size)
                // The bounds must be stored before the offset is read, because the offset is taken
                // back out of boundsState.value. FormatStyleMapper.map therefore has to return a
                // BoundsRect, or the cast below fails.
                boundsState.value = FormatStyleMapper.map(node)
                val offset = (boundsState.value as BoundsRect).offset()
                offsetState.value = Offset(offset)
                return Unit
            }

            // Adds logging context for a cancelled incoming call. It records the listener's
            // context, the CALL_FLOW and CALL_INCOMING tags, any error details, the room id and
            // the call SID.
            16 -> {
                val listener = first as TwilioMessageListener
                val exception = second as CallException?
                val invite = third as CancelledCallInvite
                val extras = input as Extras
                extras.setServiceContext(listener.loggingContext)
                val tags = extras.tags
                tags.add("CALL_FLOW")
                tags.add("CALL_INCOMING")
                // Without an exception, both the error code and the error message are written as
                // null.
                extras.putErrorCode(exception?.errorCode)
                extras.putErrorMessage(exception?.message)
                // room_id comes from the invite's custom parameters. When the key is absent, the
                // room id stays null and putRoomId receives null.
                val roomIdValue = invite.customParameters["room_id"] as String?
                val roomId: RoomId?
                if (roomIdValue != null) {
                    roomId = RoomId(roomIdValue)
                } else {
                    roomId = null
                }
                var roomIdText: Any? = null
                if (roomId != null) {
                    s = roomId.id
                    roomIdText = s
                }
                extras.putRoomId(roomIdText as String?)
                extras.putAttribute("callSid", invite.callSid)
                return Unit
            }

            // Overrides the painter of an image state. Loading states take loadingPainter. Error
            // states caused by NullRequestDataException take nullDataPainter, and all other errors
            // take errorPainter. A null painter keeps the state unchanged, and any other state
            // type is returned as given.
            17 -> {
                val loadingPainter = first as Painter?
                val nullDataPainter = second as Painter?
                val errorPainter = third as Painter?
                var state = input as PainterState
                if (state is LoadingState4) {
                    val updated = if (loadingPainter != null)
                        LoadingState4(loadingPainter) else state
                    state = updated
                } else if (state is ImageErrorState) {
                    val errorState = state as ImageErrorState
                    val result = errorState.result
                    state = errorState
                    // For example, a request with null data that fails, combined with a non-null
                    // nullDataPainter, yields a new ImageErrorState with that painter and the
                    // original result.
                    if (result.throwable is NullRequestDataException) {
                        val updated = if (nullDataPainter != null) ImageErrorState(nullDataPainter,
                            result) else state
                        state = updated
                    } else {
                        val updated = if (errorPainter != null)
                            ImageErrorState(errorPainter, result) else state
                        state = updated
                    }
                }
                return state
            }

            // PUT to the account service with a UserSettingsResponse body, URL number 0 and
            // headers from ActionFunction2 with number 6. It follows the same sequence as the
            // helpers above but is written inline and uses invoke's shared type variable.
            18 -> {
                val body = first as UserSettingsResponse?
                val service = second as AccountServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("PUT")
                builder.url(AccountServiceUrlBlock(service, 0))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = UserSettingsResponse::class
                } else {
                    builder.setBody(body)
                    bodyClass = UserSettingsResponse::class
                }
                try {
                    type = typeOf<UserSettingsResponse>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(ActionFunction2(token, 6))
                return Unit
            }

            // POST with a CallBody body, account URL number 4 and ActionFunction2 header number
            // 14.
            19 -> {
                val body = first as CallBody?
                val service = second as AccountServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(AccountServiceUrlBlock(service, 4))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = CallBody::class
                } else {
                    builder.setBody(body)
                    bodyClass = CallBody::class
                }
                try {
                    type = typeOf<CallBody>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(ActionFunction2(token, 14))
                return Unit
            }

            // POST with a FeedbackRequest body, account URL number 1 and ActionFunction2 header
            // number 8.
            20 -> {
                val body = first as FeedbackRequest?
                val service = second as AccountServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(AccountServiceUrlBlock(service, 1))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = FeedbackRequest::class
                } else {
                    builder.setBody(body)
                    bodyClass = FeedbackRequest::class
                }
                try {
                    type = typeOf<FeedbackRequest>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(ActionFunction2(token, 8))
                return Unit
            }

            // POST with a BlockNumberRequest body, account URL number 2 and ActionFunction2 header
            // number 10.
            21 -> {
                val body = first as BlockNumberRequest?
                val service = second as AccountServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(AccountServiceUrlBlock(service, 2))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = BlockNumberRequest::class
                } else {
                    builder.setBody(body)
                    bodyClass = BlockNumberRequest::class
                }
                try {
                    type = typeOf<BlockNumberRequest>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(ActionFunction2(token, 10))
                return Unit
            }

            // PUT with an AccountResponse body, account URL number 15 and ActionFunction2 header
            // number 28.
            22 -> {
                val body = first as AccountResponse?
                val service = second as AccountServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("PUT")
                builder.url(AccountServiceUrlBlock(service, 15))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = AccountResponse::class
                } else {
                    builder.setBody(body)
                    bodyClass = AccountResponse::class
                }
                try {
                    type = typeOf<AccountResponse>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(ActionFunction2(token, 28))
                return Unit
            }

            // Kinds 23 to 28 delegate to the extension helpers, each of which reads the same
            // first, second and third fields.
            23 -> return configurePostWithHeaders(input)
            24 -> return configurePostForBatch(input)
            25 -> return configurePostWithTarget(input)
            26 -> return configurePostWithSession(input)
            27 -> return configurePostWithDevice(input)
            28 -> return configurePostWithAuth(input)
            else -> {
                // Fallback for every kind not matched above. It sends a DELETE that still carries
                // a body, a DeleteCallRecordingRequest, to communication URL number 1, with
                // RequestHeadersBlock header number 16.
                val body = first as DeleteCallRecordingRequest?
                val service = second as CommunicationServiceImpl
                val token = third as String
                val builder = input as HttpRequestBuilder
                builder.method = HttpMethod.parse("DELETE")
                builder.url(CommunicationServiceUrlBlock(service, 1))
                val bodyClass: KClass<*>
                if (body == null) {
                    builder.setBody(NullBody)
                    bodyClass = DeleteCallRecordingRequest::class
                } else {
                    builder.setBody(body)
                    bodyClass = DeleteCallRecordingRequest::class
                }
                try {
                    type = typeOf<DeleteCallRecordingRequest>()
                } catch (ignored: Throwable) {
                }
                setTypedBody(bodyClass, type, builder)
                builder.headers(RequestHeadersBlock(token, 16))
                return Unit
            }
        }
    }
}
