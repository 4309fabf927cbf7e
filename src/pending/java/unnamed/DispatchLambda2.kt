/*
 * Implements many small callbacks with one Function1 class. The kind chosen at construction picks
 * a branch, first and second carry two captured values, and invoke's argument is the per-call
 * input. The branches fall into groups: SQL work on a SqlConnection (a raw statement, a snippet
 * lookup, inserts and one upsert), filling a list of bottom-sheet items, preparing the socket's
 * HTTP request, writing log keys and tags into an Extras, and driving task-screen state and list
 * building. Each branch casts all three values to the types it expects, so the kind must match
 * both what was captured and what the caller passes.
 */
package unnamed

import android.database.SQLException
import com.telmelia.R
import com.telmelia.common.android.StringParcelable
import com.telmelia.feature.conversation.list.ConversationAction
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.feature.settings.snippet.list.SnippetListFragment
import com.telmelia.feature.settings.snippet.search.SnippetSearchFragment
import com.telmelia.feature.sync.SyncPhoneNumberDataWorker
import com.telmelia.feature.sync.SyncScheduledMessagesWorker
import com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker
import com.telmelia.feature.sync.SyncSelectedPhoneNumberLabelsWorker
import com.telmelia.feature.sync.SyncSystemUsersWorker
import com.telmelia.feature.sync.SyncTeamsConversationsWorker
import com.telmelia.feature.team.TeamFragment
import com.telmelia.network.ktor.socket.SocketClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import kotlin.time.Instant
import kotlin.jvm.internal.Ref

/**
 * Single-argument function shared by several call sites; [kind] selects the behaviour
 * and [first] / [second] hold the captured values.
 */
class DispatchLambda2(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Shorthand for kind 9, whose branch logs the optional last item id and last update time.
     */
    constructor(lastItemId: String?, lastUpdatedAt: Instant?) : this(9, lastItemId, lastUpdatedAt)

    /**
     * Every branch casts unchecked, so a wrong kind or argument type fails with ClassCastException
     * when invoked, not when built. Most branches return Unit; kind 1 returns a SnippetEntity or
     * null, and kind 22 returns the forwarded call's result.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val sql = first as String
                val args = second as Array<String>
                val connection = p1 as SqlConnection
                // Kind 0 runs one SQL statement with text arguments and ignores its outcome;
                // finally closes the statement even if a bind or the step throws.
                val statement = connection.prepare(sql)
                try {
                    // Bind parameters are 1-based
                    var index = 1
                    for (arg in args) {
                        // Example: args ["a", "b"] bind "a" at 1 and "b" at 2; an empty array
                        // binds nothing.
                        statement.bindText(index, arg)
                        index++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            1 -> {
                val snippetId = first as String
                val snippetDao = second as SnippetDao
                val connection = p1 as SqlConnection
                // Kind 1 loads one snippet by id; LIMIT 1 allows at most one row, and no match
                // yields null.
                val statement = connection.prepare("SELECT * FROM snippet WHERE id = ? LIMIT 1")
                try {
                    statement.bindText(1, snippetId)
                    // Indexes are resolved before stepping, so a missing column throws before any
                    // row is read, and the statement is still closed.
                    val idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id")
                    val nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name")
                    val textIndex = StatementUtil.getColumnIndexOrThrow(statement, "text")
                    val userIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "userId")
                    val sharedWithIndex = StatementUtil.getColumnIndexOrThrow(statement, "sharedWith")
                    val updatedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "updatedAt")
                    val createdAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "createdAt")
                    if (statement.step()) {
                        // The id column is read without a null check, unlike every other column
                        // below.
                        val id = statement.getText(idIndex)
                        val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                        val text = if (statement.isNull(textIndex)) null else statement.getText(textIndex)
                        val userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                        val sharedWithText = if (statement.isNull(sharedWithIndex)) null else statement.getText(sharedWithIndex)
                        // The raw sharedWith text, possibly null, goes through the DAO's lazily
                        // held converter to become a list.
                        val sharedWith = snippetDao.stringListConverter.value.toList(sharedWithText)
                        val updatedAt = if (statement.isNull(updatedAtIndex)) null else statement.getText(updatedAtIndex)
                        val createdAt = if (statement.isNull(createdAtIndex)) null else statement.getText(createdAtIndex)
                        // The constructor's argument order differs from the column order: both
                        // timestamps come before sharedWith.
                        SnippetEntity(id, name, text, userId, updatedAt, createdAt, sharedWith)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val snippetId = first as String
                val fragment = second as SnippetListFragment
                // Kind 2 appends two entries for one snippet, edit first and delete second, to the
                // caller's list.
                val items = p1 as MutableList<BottomSheetItem>
                val editPayload = StringParcelable(snippetId)
                val editTitle = fragment.requireContext().getString(R.string.edit_snippet_title)
                items.add(BottomSheetItem.Simple(R.drawable.ic_menu_action_edit, R.color.gray_2, editTitle, null, false, "requestEditSnippet", editPayload))
                val deletePayload = StringParcelable(snippetId)
                val deleteTitle = fragment.requireContext().getString(R.string.delete)
                // Apart from icon, title and tag, the delete entry differs from edit only in the
                // true flag passed fifth.
                items.add(BottomSheetItem.Simple(R.drawable.ic_delete, R.color.gray_2, deleteTitle, null, true, "requestDeleteSnippet", deletePayload))
                Unit
            }
            3 -> {
                val snippetId = first as String
                val fragment = second as SnippetSearchFragment
                // Kind 3 repeats kind 2 step for step, with only the fragment type differing, so a
                // change to one entry set should be mirrored in the other.
                val items = p1 as MutableList<BottomSheetItem>
                val editPayload = StringParcelable(snippetId)
                val editTitle = fragment.requireContext().getString(R.string.edit_snippet_title)
                items.add(BottomSheetItem.Simple(R.drawable.ic_menu_action_edit, R.color.gray_2, editTitle, null, false, "requestEditSnippet", editPayload))
                val deletePayload = StringParcelable(snippetId)
                val deleteTitle = fragment.requireContext().getString(R.string.delete)
                items.add(BottomSheetItem.Simple(R.drawable.ic_delete, R.color.gray_2, deleteTitle, null, true, "requestDeleteSnippet", deletePayload))
                Unit
            }
            4 -> {
                val token = first as String
                val socketClient = second as SocketClient
                val builder = p1 as HttpRequestBuilder
                // Kind 4 prepares the socket request by putting the token into the
                // Sec-WebSocket-Protocol header.
                builder.header("Sec-WebSocket-Protocol", "access_token" + token)
                // The provider's headers are added afterwards, one per key-value pair; an empty
                // set adds none.
                for ((key, value) in socketClient.headerProvider.headers()) {
                    builder.header(key, value)
                }
                Unit
            }
            5 -> {
                val state = first as SocketConnectionState
                val socketClient = second as SocketClient
                val extras = p1 as Extras
                // Kind 5 logs socket state as text, so true becomes "true". The connection flag is
                // read from the client's observable at call time.
                extras.put("shouldMaintainSocketConnection", state.shouldMaintainSocketConnection.toString())
                extras.put("isPaused", state.isPaused.toString())
                extras.put("hasSocketConnection", socketClient.isConnected.value.toString())
                Unit
            }
            6 -> {
                val dao = first as StandardSyncDao
                val entity = second as StandardSyncEntity
                val connection = p1 as SqlConnection
                // Kind 6 upserts one sync entity through the DAO's paired insert and update
                // adapters.
                val upsertAdapter = dao.upsertAdapter
                // Insert first; if that fails, check the error and update the existing row instead
                try {
                    upsertAdapter.insertAdapter.insert(connection, entity)
                } catch (e: SQLException) {
                    // The update runs only if this check returns normally; if it throws, the
                    // exception leaves invoke and no update happens.
                    EntityUpsertHelper.checkUniqueConstraint(e)
                    upsertAdapter.updateAdapter.handle(connection, entity)
                }
                Unit
            }
            7 -> {
                val feedback = first as Feedback
                val audioSettings = second as CallAudioSettings?
                val extras = p1 as Extras
                // Kind 7 logs call feedback. A missing call-quality record or audio setting writes
                // an empty string, so all four keys are always present.
                extras.put("callSid", feedback.callQuality?.callSid ?: "")
                extras.put("callUserFeedback.rating", feedback.rating.toString())
                extras.put("callAudioConfig.label", audioSettings?.label ?: "")
                // Only the first network-history entry is used; an empty or absent history also
                // gives an empty string.
                extras.put("networkInterface", feedback.callQuality?.networkHistory?.firstOrNull()?.interfaceName ?: "")
                Unit
            }
            8 -> {
                val dao = first as SubscriptionDao
                val entity = second as SubscriptionEntity
                val connection = p1 as SqlConnection
                // Kind 8 is a plain insert, and unlike kind 6 it has no conflict fallback, so any
                // exception it throws reaches the caller.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            9 -> {
                val lastItemId = first as String?
                val lastUpdatedAt = second as Instant?
                val extras = p1 as Extras
                // A null time makes toString produce the text "null", so the key is always
                // written; a null lastItemId below behaves the same.
                extras.put("last_updated_at", (if (lastUpdatedAt != null) InstantLogFormat.format(lastUpdatedAt) else null).toString())
                extras.put("last_item_id", lastItemId.toString())
                Unit
            }
            10 -> {
                // Kind 10 reads latest through its Ref holder at call time. It therefore logs the
                // value last assigned to the captured variable, not the value it held at capture.
                val latest = first as Ref.ObjectRef<SyncData>
                val previous = second as SyncData?
                val extras = p1 as Extras
                val lastUpdatedAt = latest.element.lastUpdatedAt
                extras.put("last_updated_at", (if (lastUpdatedAt != null) InstantLogFormat.format(lastUpdatedAt) else null).toString())
                // With no previous data, last_synced_at is written as "null".
                val lastSyncedAt = previous?.lastUpdatedAt
                extras.put("last_synced_at", (if (lastSyncedAt != null) InstantLogFormat.format(lastSyncedAt) else null).toString())
                extras.put("last_item_id", latest.element.lastItemId)
                Unit
            }
            11 -> {
                val task = first as ConversationSyncTask
                val conversation = second as NetworkConversation
                val extras = p1 as Extras
                // Kind 11 tags the entry with the task's service and the remote-sync tag, and
                // records the processed conversation.
                extras.setService(task.logService)
                extras.tags.add("SYNC_REMOTE_JOB")
                extras.put("conversation_id", conversation.id)
                Unit
            }
            12 -> {
                val dao = first as DatabaseCache
                val entity = second as SyncEntity
                val connection = p1 as SqlConnection
                // Kind 12, like kinds 8, 20 and 21, inserts through an adapter on the given
                // connection.
                dao.cache.insert(connection, entity)
                Unit
            }
            13 -> {
                val service = first as LogService
                val worker = second as SyncPhoneNumberDataWorker
                val extras = p1 as Extras
                // Kinds 13 to 18 log a worker's tags, in their toString form, under the given
                // service; only kinds 13 and 17 add SYNC_REMOTE_JOB.
                extras.setService(service)
                extras.tags.add("SYNC_REMOTE_JOB")
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            14 -> {
                val service = first as LogService
                val worker = second as SyncScheduledMessagesWorker
                val extras = p1 as Extras
                extras.setService(service)
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            15 -> {
                val service = first as LogService
                val worker = second as SyncSelectedPhoneNumberConversationsWorker
                val extras = p1 as Extras
                extras.setService(service)
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            16 -> {
                val service = first as LogService
                val worker = second as SyncSelectedPhoneNumberLabelsWorker
                val extras = p1 as Extras
                extras.setService(service)
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            17 -> {
                val service = first as LogService
                val worker = second as SyncSystemUsersWorker
                val extras = p1 as Extras
                extras.setService(service)
                extras.tags.add("SYNC_REMOTE_JOB")
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            18 -> {
                val service = first as LogService
                val worker = second as SyncTeamsConversationsWorker
                val extras = p1 as Extras
                extras.setService(service)
                extras.put("worker_tags", worker.workerParams.tags.toString())
                Unit
            }
            19 -> {
                val service = first as LogService
                val tokenExpiry = second as Instant
                val extras = p1 as Extras
                extras.setService(service)
                val tags = extras.tags
                // Kind 19 tags the entry for call flow and call token, and stores the expiry as
                // Instant's ISO-8601 text.
                tags.add("CALL_FLOW")
                tags.add("CALL_TOKEN")
                extras.put("token_expiry", tokenExpiry.toString())
                Unit
            }
            20 -> {
                val dao = first as DatabaseHolder
                val entity = second as RecordEntity
                val connection = p1 as SqlConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            21 -> {
                val dao = first as AttachmentDao
                val entities = second as ArrayList<AttachmentEntity>
                val connection = p1 as SqlConnection
                dao.insertAdapter.insertList(connection, entities)
                Unit
            }
            // Kind 22 passes the captured handshake and channel, plus p1 as a Throwable, straight
            // to this call.
            22 -> TLSClientHandshake.i(first as TLSClientHandshake, second as ByteWriteChannel, p1 as Throwable)
            23 -> {
                val taskId = first as String
                val detailState = second as MutableObservableValue<*>
                val extras = p1 as Extras
                extras.put("task_id", taskId)
                extras.put("source", "task_detail")
                // Kind 23 reads the detail state at call time. conversation_id is added only when
                // that state holds a TaskDetail with a conversation.
                val conversation = (detailState.value as TaskDetail?)?.conversation
                if (conversation != null) {
                    extras.put("conversation_id", conversation.id)
                }
                Unit
            }
            24 -> {
                val draft = first as TaskDraft
                val visible = second as MutableObservableValue<Boolean>
                // Kind 24 only ever sets the flag to false, and only when p1 is true and the draft
                // has text; otherwise it leaves the flag unchanged.
                if (p1 as Boolean && draft.text.length > 0) {
                    visible.value = false
                }
                Unit
            }
            25 -> {
                val section = first as TaskSection
                val onAction = second as Function1<Any?, Any?>
                val scope = p1 as LazyListBuilder
                // Kind 25 adds list content in order: the prepend load-state item, then one keyed
                // item per paged task, then the append load-state item. Both load-state items
                // share the captured onAction.
                LoadStateItems.add(scope, section.pagedTasks.loadState().prepend, TaskActionLambda(18, onAction))
                val pagedTasks = section.pagedTasks
                val size = pagedTasks.size
                val keyProvider = pagedTasks.itemKey(KeyLambda(28))
                val content = ItemContentLambda(section, 10)
                LazyListBuilder.addItems(scope, size, keyProvider, androidx.compose.runtime.internal.a(1260893080, content, true), 4)
                LoadStateItems.add(scope, pagedTasks.loadState().append, TaskActionLambda(19, onAction))
                Unit
            }
            26 -> {
                val onEvent = first as Function1<Any?, Any?>
                val row = second as TaskRow
                val checked = p1 as Boolean
                // Kind 26 wraps a checkbox change in a TaskCheckedChanged event for the row's task
                // and passes it to the captured callback.
                onEvent.invoke(TaskCheckedChanged(row.taskId, checked))
                Unit
            }
            27 -> {
                val found = first as Ref.BooleanRef
                val callback = second as ResultCallback
                // Kind 27 can set found to true but never resets it; the callback fires on every
                // call, whether p1 is null or not.
                if (p1 != null) {
                    found.element = true
                }
                callback.onResult(Unit)
                Unit
            }
            28 -> {
                val destination = first as TaskDetailDestination?
                val handlers = second as HandlerRegistry
                val event = p1 as TaskEvent
                // Kind 28 routes the event to the handler registered for the destination's route.
                // A null destination, screen or route id, or a route with no handler, drops the
                // event.
                val routeId = destination?.screen?.routeId()
                if (routeId != null) {
                    val handler = handlers.get(routeId) as Function1<Any?, Any?>?
                    handler?.invoke(event)
                }
                Unit
            }
            else -> {
                val actions = first as List<ConversationAction>
                val fragment = second as TeamFragment
                val items = p1 as MutableList<BottomSheetItem>
                // The default branch, which handles any kind outside 0 to 28, adds one item per
                // action in list order, each carrying the action as its payload; an empty list
                // adds nothing.
                for (action in actions) {
                    val iconRes = action.iconRes
                    val titleRes = action.titleRes
                    val title = fragment.requireContext().getString(titleRes)
                    items.add(BottomSheetItem.Simple(iconRes, R.color.gray_2, title, null, false, "requestHandleConversationItem", action))
                }
                Unit
            }
        }
    }
}
