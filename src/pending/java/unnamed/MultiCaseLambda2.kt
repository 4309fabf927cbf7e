/*
 * Packs twenty-nine unrelated callbacks into one Function1 whose caseId picks the branch to run,
 * plus a fallback for any other id. The two captured values are fixed when the object is built,
 * and the argument arrives on each call. Branches draw content under a shader, deliver navigation
 * results, fill log extras with call data, run database queries and writes on a connection, build
 * lazy list items around page error states, and wire up a contact notes screen. Each branch casts
 * its captures and argument to the types it expects, so a caseId paired with the wrong values
 * fails with a ClassCastException. Most branches return Unit, but the query, byte-channel,
 * event-check and view-building branches return values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.common.android.fragment.postSafely
import com.telmelia.feature.call.CallActivity
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.contact.single.notes.ContactInputTextWatcher
import com.telmelia.feature.contact.single.notes.ContactNotesCallbacks
import com.telmelia.feature.contact.single.notes.observeContactNotesActions
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.CallFiltersDao
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

/**
 * Any caseId outside 0 to 28 falls to the last branch, which treats the captures as a contact
 * fragment and a state provider; captured1 and captured2 mean something different in each case.
 */
class MultiCaseLambda2(
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> {
            val shaderBrush = captured1 as Shader
            val state = captured2 as PaintingStyle
            val drawScope = arg as DrawScope
            // Content is drawn first, so the shader paint lands on top of it instead of being
            // covered by it.
            drawScope.drawContent()
            DrawScopeHelper.paintDefaults(drawScope, shaderBrush, state, 0.0f, null, 60)
            Unit
        }

    1 -> {
            val source = captured1 as ShaderSource
            val state = captured2 as PaintingStyle
            val drawScope = arg as DrawScope
            drawScope.drawContent()
            // The shader is read from the source on every call, so a changed source shows up on
            // the next draw.
            DrawScopeHelper.paintDefaults(drawScope, source.shader, state, 0.0f, null, 60)
            Unit
        }

    2 -> {
            val resultCallback = captured1 as ResultCallback<Any>
            val onError = captured2 as Function0<Any>
            val action = arg as NavigationAction
            // Only result actions are handled; any other navigation action is dropped and the
            // callback is not called.
            if (action is NavigationResultAction) {
                val successResult = action.result
                // A null result is replaced by whatever onError returns, so the callback always
                // gets a value once a result action arrives.
                val result = successResult ?: onError()
                resultCallback.onResult(result)
            }
            Unit
        }

    3 -> {
            val modifier = captured1 as ComposeModifier
            val colorsEffect = captured2 as androidx.compose.runtime.internal.a
            val viewBinding = arg as ScrollableComposeViewBinding
            // Each incoming binding gets a new content lambda, replacing any earlier content of
            // its compose view.
            viewBinding.composeView.setContent(androidx.compose.runtime.internal.a(1268981415, ComposeContentLambda(modifier, colorsEffect, 2), true))
            Unit
        }

    4 -> {
            val reactionChipOnTapUseCase = captured1 as MultiRoleWrapper
            val onEmojiPickedCallback = captured2 as EmojiPickedCallback
            val throwable = arg as Throwable
            // The cast assumes the wrapper's payload is an EmojiMetadataTable; any other payload
            // throws before the callback is unregistered.
            val errorLogger = reactionChipOnTapUseCase.payload as EmojiMetadataTable
            errorLogger.unregister(onEmojiPickedCallback)
            Unit
        }

    5 -> {
            val srcLimit = captured1 as Ref.IntRef
            val dst = captured2 as WritableByteChannel
            val src = arg as ByteBuffer
            // The helper's return value becomes this call's result instead of Unit, as in cases 7
            // and 8.
            BufferViewJvmKt.a(srcLimit, dst, src)
        }

    6 -> {
            val responseCode = captured1 as Int?
            val headers = captured2 as String
            val callback = arg as ApolloCallback<Any?>
            // The captures are stored as code then headers but passed on as headers then code.
            callback.onHeaders(headers, responseCode)
            Unit
        }

    7 -> {
            val from = captured1 as ByteWriteChannel
            val to = captured2 as ByteWriteChannel
            val cause = arg as Throwable
            ByteChannelsKt.a(from, to, cause)
        }

    8 -> {
            val from = captured1 as ByteChannel
            val to = captured2 as ByteChannel
            val cause = arg as Throwable
            ByteChannelsKt.b(from, to, cause)
        }

    9 -> {
            val call = captured1 as Intent
            val invite = captured2 as CallInvite3?
            val extras = arg as Extras
            val cleanup = CallActivity.NO_FLAGS
            // action is nullable, and toString on it yields the text null instead of throwing when
            // the intent has no action.
            extras.putAttribute("action", call.action.toString())
            // With no invite, or an invite without a room, a null room id is passed on.
            extras.putRoomId(invite?.room?.id)
            extras.tags.add("CALL_FLOW")
            Unit
        }

    10 -> {
            val invite = captured1 as CallInvite3
            val callActivity = captured2 as CallActivity
            val extras = arg as Extras
            extras.putRoomId(invite.room.id)
            extras.tags.add("CALL_FLOW")
            extras.tags.add("CALL_INCOMING")
            // The attribute is "true" only when the permission check returns 0, and "false" for
            // any other result.
            extras.putAttribute("hasAudioPermissions", (ComposeHelpers4.checkPermissionStatus(callActivity, "android.permission.RECORD_AUDIO") == 0).toString())
            Unit
        }

    11 -> {
            val loader = captured1 as BatchRelationLoader
            val room = captured2 as CallRoomEntity
            val connection = arg as Connection2
            // Updates here and deletes in case 13 go through the loader's adapters on the
            // connection given by the caller.
            loader.updateAdapter.handle(connection, room)
            Unit
        }

    12 -> {
            val roomId = captured1 as String
            val loader = captured2 as BatchRelationLoader
            val connection = arg as Connection2
            // Reads one statement in two passes: first to gather the distinct ids, then, after a
            // reset, to read the row itself.
            val statement = connection.prepare("SELECT * FROM CallRoom WHERE id = ?")
            try {
                statement.bindText(1, roomId)
                val idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "id")
                val createdByIndex = UiHelpers6.getColumnIndexOrThrow(statement, "createdBy")
                val createdAtIndex = UiHelpers6.getColumnIndexOrThrow(statement, "createdAt")
                // Every id gets an empty list before loadParticipants runs, so getValue below
                // finds the key even for a room with no participants.
                val map = IndexedMap(0)
                while (statement.step()) {
                    val key = statement.getString(idIndex)
                    if (!map.containsKey(key)) {
                        map.put(key, ArrayList())
                    }
                }
                // Reset rewinds the statement so the next step reads the first row again.
                statement.reset()
                loader.loadParticipants(connection, map)
                // Only the first row becomes a result; if the query finds no row, the branch
                // returns null.
                if (statement.step()) {
                    val id = statement.getString(idIndex)
                    // Nullable columns are checked with isNull first, so a SQL NULL becomes a
                    // Kotlin null.
                    val createdBy = if (statement.isNull(createdByIndex)) null else statement.getString(createdByIndex)
                    val createdAt = if (statement.isNull(createdAtIndex)) null else statement.getString(createdAtIndex)
                    val room = CallRoomEntity(id, createdBy, createdAt)
                    val participants = map.getValue(statement.getString(idIndex))
                    val callRoomWithParticipants = CallRoomWithParticipants(room, participants)
                    callRoomWithParticipants
                } else {
                    null
                }
            } finally {
                // The statement is closed whether the branch returns a row, returns null or
                // throws.
                statement.close()
            }
        }

    13 -> {
            val loader = captured1 as BatchRelationLoader
            val rooms = captured2 as List<CallRoomEntity>
            val connection = arg as Connection2
            loader.deleteAdapter.handleMultiple(connection, rooms)
            Unit
        }

    14 -> {
            val filterId = captured1 as String
            val loader = captured2 as CallFiltersDao
            val connection = arg as Connection2
            // Follows the same two-pass pattern as case 12, but LIMIT 1 means at most one id lands
            // in the map.
            val statement = connection.prepare("\n            SELECT * FROM call_filters\n            WHERE phoneNumberId = ?\n            LIMIT 1\n        ")
            try {
                statement.bindText(1, filterId)
                val idIndex = UiHelpers6.getColumnIndexOrThrow(statement, "phoneNumberId")
                val missedIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isMissedActive")
                val voicemailIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isVoicemailActive")
                val unrespondedIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isUnrespondedActive")
                val aiIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isHandledByAiAgentActive")
                val outgoingIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isOutgoingActive")
                val incomingIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isIncomingActive")
                val anyIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isAnyActive")
                val openIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isOpenActive")
                val doneIndex = UiHelpers6.getColumnIndexOrThrow(statement, "isDoneActive")
                val map = IndexedMap(0)
                while (statement.step()) {
                    val key = statement.getString(idIndex)
                    if (!map.containsKey(key)) {
                        map.put(key, ArrayList())
                    }
                }
                statement.reset()
                loader.loadFilterItems(connection, map)
                if (statement.step()) {
                    val id = statement.getString(idIndex)
                    // Each flag is stored as an integer and read as true when it is nonzero: 1 or
                    // 2 give true, and 0 gives false.
                    val isMissedActive = statement.getLong(missedIndex).toInt() != 0
                    val isVoicemailActive = statement.getLong(voicemailIndex).toInt() != 0
                    val isUnrespondedActive = statement.getLong(unrespondedIndex).toInt() != 0
                    val isHandledByAiAgentActive = statement.getLong(aiIndex).toInt() != 0
                    val isOutgoingActive = statement.getLong(outgoingIndex).toInt() != 0
                    val isIncomingActive = statement.getLong(incomingIndex).toInt() != 0
                    val isAnyActive = statement.getLong(anyIndex).toInt() != 0
                    val isOpenActive = statement.getLong(openIndex).toInt() != 0
                    val isDoneActive = statement.getLong(doneIndex).toInt() != 0
                    val filter = CallFilter(id, isMissedActive, isVoicemailActive, isUnrespondedActive, isHandledByAiAgentActive, isOutgoingActive, isIncomingActive, isAnyActive, isOpenActive, isDoneActive)
                    // The key was put in the map on the first pass, so the lookup succeeds even
                    // when no filter items were loaded.
                    val items = map.getValue(statement.getString(idIndex))
                    val callFilterWithItems = CallFilterWithItems(filter, items)
                    callFilterWithItems
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    15 -> {
            val loader = captured1 as CallFiltersDao
            val connection = captured2 as Connection2
            val map = arg as IndexedMap<String, MutableList<CallFilterItem>>
            // Fills the map with the same loader method case 14 calls, but the connection comes
            // from a capture instead of the argument.
            loader.loadFilterItems(connection, map)
            Unit
        }

    16 -> {
            val sizedItemCollection = captured1 as SizedItemCollection<Any>
            val itemContent = captured2 as Function1<Any?, Any?>
            val lazyListBuilder = arg as LazyListBuilder
            // An error item keyed prevPageState goes before the list only when the previous page
            // is in an error state; nextPageState does the same after the list.
            if (ModelUtils.isErrorState(sizedItemCollection.source.prevPageState)) {
                val errorContent = PageStateContentLambda(2, itemContent)
                lazyListBuilder.item("prevPageState", androidx.compose.runtime.internal.a(1448869920, errorContent, true), 2)
            }
            // With placeholders excluded, capacity and depth are subtracted: size 50, capacity 10
            // and depth 5 give 35 items, otherwise all 50 are used.
            val itemCount = if (sizedItemCollection.source.excludesPlaceholders) sizedItemCollection.size() - sizedItemCollection.capacity - sizedItemCollection.depth else sizedItemCollection.size()
            val key = sizedItemCollection.withTransform(ItemKeyLambda(29))
            val itemContentWrapper = ComposeLambdaDispatcher(3, sizedItemCollection, itemContent)
            lazyListBuilder.items(itemCount, key, androidx.compose.runtime.internal.a(-940833550, itemContentWrapper, true), 4)
            if (ModelUtils.isErrorState(sizedItemCollection.source.nextPageState)) {
                val errorContent = PageStateContentLambda(3, itemContent)
                lazyListBuilder.item("nextPageState", androidx.compose.runtime.internal.a(-1033277047, errorContent, true), 2)
            }
            Unit
        }

    17 -> {
            val callSession = captured1 as CallSession
            val stats = captured2 as CallStats
            val extras = arg as Extras
            extras.putAttribute("callId", callSession.callId)
            extras.putAttribute("callAudioConfig.label", callSession.audioConfig.label)
            val connectionQuality = stats.connectionQuality
            val packetLossPercent = stats.packetLossPercentage
            val latencyMs = stats.latency
            val jitterMos = stats.jitter
            extras.putAttribute("callStats.connectionQuality", connectionQuality.label)
            extras.putAttribute("callStats.sustainedConnectionQuality", stats.sustainedConnectionQuality.label)
            // Missing values are written as empty strings, so every key is present in the extras.
            extras.putAttribute("callStats.mos", stats.mos?.toString() ?: "")
            extras.putAttribute("callStats.mosScoreSustained", stats.mosScoreSustained?.toString() ?: "")
            extras.putAttribute("callStats.jitter", jitterMos?.toString() ?: "")
            extras.putAttribute("callStats.latency", latencyMs?.toString() ?: "")
            extras.putAttribute("callStats.packetLossPercentage", packetLossPercent.toString())
            // Jitter is truncated to an Int before bucketing and left empty when absent.
            extras.putAttribute("callStats.jitterBucket", if (jitterMos != null) StatsBuckets.bucket(jitterMos.toInt(), 5, 40) else "")
            extras.putAttribute("callStats.latencyBucket", if (latencyMs != null) {
                val latency = latencyMs.toInt()
                val range = StatsBuckets.thresholds
                // Negative latency is clamped to 0, so it falls into the first bucket.
                val value = latency.coerceAtLeast(0)
                val result = run {
                    val iterator = range.iterator()
                    var last = 0
                    var found: String? = null
                    // Find the first threshold above the value; beyond the last one the bucket is open-ended
                    while (iterator.hasNext()) {
                        // Each threshold must be a Number, or the cast throws.
                        val end = (iterator.next() as Number).toInt()
                        if (value < end) {
                            // With thresholds 50 and 100, latency 70 stops at 100 and gives
                            // "50-99", and latency 30 gives "0-49".
                            found = "$last-${end - 1}"
                            break
                        }
                        last = end
                    }
                    // With thresholds 50 and 100, latency 150 passes both and gives "100+"; with
                    // no thresholds, any value gives "0+".
                    found ?: "$last+"
                }
                result
            } else "")
            // Any fractional part of the percentage is dropped before bucketing.
            extras.putAttribute("callStats.packetLossBucket", StatsBuckets.bucket(packetLossPercent.toInt(), 10, 90))
            Unit
        }

    18 -> {
            val inboxId = captured1 as String
            val inboxEntry = captured2 as InboxEntry
            val extras = arg as Extras
            extras.putAttribute("id", inboxId)
            // The whole entry is logged through its toString.
            extras.putAttribute("item", inboxEntry.toString())
            extras.tags.add("CALL_FLOW")
            Unit
        }

    19 -> {
            val layoutLoader = captured1 as DaoHolder
            val rows = captured2 as ArrayList<Any>
            val connection = arg as Connection2
            // Writes the captured rows through the holder's converter on the caller's connection.
            layoutLoader.converter.handleMultiple(connection, rows)
            Unit
        }

    20 -> {
            val onConversationStateChanged = captured1 as Function1<Any?, Any?>
            val checkbox = captured2 as Conversation13
            val conversationId = arg as String
            // The toggle carries the conversation's current unread flag, not a new value.
            onConversationStateChanged.invoke(ToggleReadState(conversationId, checkbox.hasUnreadMessages()))
            Unit
        }

    21 -> {
            val onDraggableClick = captured1 as DragItem
            val prev = captured2 as Ref.BooleanRef
            // The BooleanRef makes the flag sticky: once any call sees a handled event, every
            // later call on the same ref also counts as handled.
            val wasDrawModifierClicked = (arg as EventInterceptor).isEventHandled(onDraggableClick)
            var isEventHandled = prev.element
            if (isEventHandled || wasDrawModifierClicked) {
                isEventHandled = true
            } else {
                isEventHandled = false
            }
            // The result is the inverse of the stored flag: calls that see unhandled, handled,
            // then unhandled return true, false, false.
            prev.element = isEventHandled
            (!isEventHandled)
        }

    22 -> {
            val onDraggableClick = captured1 as PointerChange
            val prev = captured2 as Ref.BooleanRef
            // Uses the same sticky logic as case 21, but asks isKeyHandled about a pointer change.
            val wasDrawModifierClicked = (arg as EventInterceptor).isKeyHandled(onDraggableClick)
            var isEventHandled = prev.element
            if (isEventHandled || wasDrawModifierClicked) {
                isEventHandled = true
            } else {
                isEventHandled = false
            }
            prev.element = isEventHandled
            (!isEventHandled)
        }

    23 -> {
            val dispatcher = captured1 as DispatchingLambda6
            val onUndo = captured2 as ResultCallback<Any?>
            val event = arg as DispatchEvent
            // The event is dispatched before onUndo runs.
            dispatcher.invoke(event)
            AppUtils4.invokeWithUnit(onUndo)
            Unit
        }

    24 -> {
            val loader = captured1 as ContactDataLoader
            val entity = captured2 as ContactDetails
            val connection = arg as Connection2
            // Inserts here and in case 25 go through the loader on the caller's connection.
            loader.noteLoader.insert(connection, entity)
            Unit
        }

    25 -> {
            val loader = captured1 as ContactDataLoader
            val entity = captured2 as ContactItemEntity
            val connection = arg as Connection2
            loader.settingsLoader.insert(connection, entity)
            Unit
        }

    26 -> {
            val onCheckedChange = captured1 as Function1<Any?, Any?>
            val checkbox = captured2 as Checkbox
            val isChecked = arg as Boolean
            val checkboxId = checkbox.checkboxId
            val checkboxType = checkbox.checkboxType
            val checkboxName = checkbox.checkboxName
            val checkboxValue = checkbox.checkboxValue
            val templateKey = checkbox.templateKey
            // A new Checkbox is built with every field copied and only the checked state replaced
            // by the argument.
            onCheckedChange.invoke(Checkbox(checkboxId, checkboxType, checkboxName, checkboxValue, templateKey, isChecked))
            Unit
        }

    27 -> {
            val boolField = captured1 as LabeledOption
            val onFilterChanged = captured2 as Function1<Any?, Any?>
            val isChecked = arg as Boolean
            // Throws if the option is not a BooleanTemplateField; otherwise only its value
            // changes.
            val updatedField = (boolField as BooleanTemplateField).copy(value = isChecked)
            onFilterChanged.invoke(UpdateBooleanField(updatedField))
            Unit
        }

    28 -> {
            val fragment = captured1 as ContactFragment
            val binding = captured2 as ValueSetter<ContactItemState>
            val context = arg as Context
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the root is not yet attached to a window.
            val root = inflater.inflate(R.layout.fragment_contact_notes, null, false)
            val setState = ContactItemState(binding, 8)
            val adapter = root.findViewById<RecyclerView>(R.id.recyclerView_contactNotes)
            val sendMessageView = root.findViewById<SendMessageView>(R.id.sendMessageView_contactNotes)
            // Setup of the list adapter, send view, text watcher and note loading runs now only if
            // the view is attached; otherwise the pieces go to an attach-state listener.
            if (root.isAttachedToWindow) {
                val adapterInstance = DiffListAdapter(VariantHandler(17), null, null, null, null, 30)
                val state = AttachmentPickerState()
                val context = ObfuscatedHolder(15)
                adapter.setAdapter(adapterInstance)
                val onScrollStillness = Ref.LongRef()
                val onScrollInProgress = Ref.IntRef()
                val onScrolled = Ref.ObjectRef<Any?>()
                adapter.j(ScrollToTopListener(onScrollStillness, onScrollInProgress, onScrolled, setState))
                sendMessageView.setModel(fragment.notesViewModel)
                val binding = sendMessageView.getBinding()
                binding.inputText.addTextChangedListener(ContactInputTextWatcher(fragment))
                sendMessageView.setListener(ContactNotesCallbacks(fragment, 2))
                observeContactNotesActions(fragment, sendMessageView, state, context)
                // Notes are loaded last, after the list and input are wired up.
                fragment.notesViewModel.loadNotes()
            } else {
                root.addOnAttachStateChangeListener(ContactAttachStateListener(root, adapter, setState, sendMessageView, fragment))
            }
            val view = root
            // Teardown of the list adapter, the attachment list adapter and the send view listener
            // runs at once if the view is detached, or is handed to a detach listener.
            if (!view.isAttachedToWindow) {
                val listener = adapter.e1
                listener?.clear()
                adapter.setAdapter(null)
                val sendMessageBinding = sendMessageView.getBinding()
                sendMessageBinding.attachmentsList.setAdapter(null)
                sendMessageView.listener = null
            } else {
                view.addOnAttachStateChangeListener(ContactNotesDetachListener(view, adapter, sendMessageView))
            }
            // The inflated root is this branch's return value.
            root
        }

    else -> {
            val fragment = captured1 as ContactFragment
            val onBindView = captured2 as ValueProvider8<*>
            val contentView = arg as View
            // The provider is cast to hold ContactNotesState before its value is read, then the
            // list and state are passed to postSafely with the fragment.
            val state = (onBindView as ValueProvider8<ContactNotesState>).value
            val adapter = contentView.findViewById<RecyclerView>(R.id.recyclerView_contactNotes)
            postSafely(fragment, SwitchingFunction0(adapter, state, fragment, 15))
            Unit
        }
    }
}
}
