/*
 * Packs many unrelated single-argument callbacks into one function type. The integer kind picks a
 * branch, target is the value captured at construction, and p1 is the argument passed on each
 * call. Every branch casts both values to the types it expects, so a kind paired with values of
 * other types fails at the cast. Many branches add tags and attributes to an AnalyticsEvent or
 * update a view and return Unit. Others forward to helpers, navigate, build a flow, read template
 * rows, draw, clamp an offset or rewrite a field entry, and return that result. Any kind outside 0
 * to 28, including negative ones, reaches the TypeReference branch.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.telmelia.R
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.data.implementation.repository.SocketTokenRefreshManagerImpl
import com.telmelia.feature.settings.snippet.search.SnippetSearchFragment
import com.telmelia.feature.team.ObserveConversationsFlatMapLatest1
import com.telmelia.feature.team.TeamViewModel
import com.telmelia.featurev2.team.TeamPresenterModel
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.storage.room.dao.TemplateDao

import io.ktor.network.sockets.SocketBase
import io.ktor.network.tls.CertificateAndKey
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.websocket.CloseReason

import java.security.Signature
import java.time.Duration

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.time.Instant

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

import org.json.JSONObject

/** A single-argument function that runs the callback selected by [kind] against [target]. */
class DispatchingFunction3(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as SnippetSearchFragment
                // Kind 0 uses p1 only for the type check, then opens the fragment's loading dialog
                // and returns whatever createLoadingDialog returns.
                p1 as View
                fragment.createLoadingDialog()
            }
            // Kind 1 passes both values unchanged to SocketBase.c and returns its result.
            1 -> SocketBase.c(target as SocketBase, p1 as Throwable)
            2 -> {
                // A null close reason is still recorded: the safe calls yield null, and toString
                // turns that into the text "null" for both attributes.
                val reason = target as CloseReason?
                (p1 as AnalyticsEvent).apply {
                    tags.add("SOCKET_CLIENT")
                    putAttribute("socketCloseReasonCode", reason?.code.toString())
                    putAttribute("socketCloseReasonKnownReason", reason?.knownReason.toString())
                }
                Unit
            }
            3 -> {
                val request = target as CloseRequest
                (p1 as AnalyticsEvent).apply {
                    tags.add("SOCKET_CLIENT")
                    putAttribute("closeReason", request.reason)
                }
                Unit
            }
            4 -> {
                val manager = target as SocketTokenRefreshManagerImpl
                // The Boolean from tryEmit is discarded, so this branch returns Unit whether or
                // not the event was taken.
                manager.unauthorizedEvents.tryEmit(p1 as UnauthorizedEvent)
                Unit
            }
            5 -> {
                val key = p1 as String
                // Returns a Pair of the key and the string form of its JSON value, so key "a" on
                // {"a":1} gives ("a", "1"); org.json's get throws JSONException when the key is
                // absent.
                return key to (target as JSONObject).get(key).toString()
            }
            6 -> {
                // With a null instant the let block is skipped, and the attribute is stored as the
                // text "null" rather than being left out.
                val instant = target as Instant?
                (p1 as AnalyticsEvent).putAttribute(
                    "last_updated_at",
                    instant?.let { InstantFormatter.format(it) }.toString()
                )
                Unit
            }
            7 -> {
                val duration = target as Duration
                (p1 as AnalyticsEvent).apply {
                    tags.add("SOCKET_CLIENT")
                    // java.time.Duration prints in ISO-8601 form, so five seconds is recorded as
                    // "PT5S".
                    putAttribute("initialDelay", duration.toString())
                }
                Unit
            }
            // Kinds 8 to 13 pass target and p1 unchanged to the named static helpers and return
            // their results.
            8 -> TLSClientHandshake.a(target as CertificateAndKey, p1 as BufferSink)
            9 -> TLSClientHandshake.c(target as Signature, p1 as BufferedByteSource)
            10 -> TLSClientHandshake.e(target as HandshakeParams, p1 as BufferSink)
            11 -> TLSClientHandshake.f(target as TLSClientHandshake, p1 as BufferSink)
            12 -> TLSClientHandshake.b(target as BufferedByteSource, p1 as BufferSink)
            13 -> TasksKt.b(target as DeferredTaskResult, p1 as Throwable)
            14 -> {
                val row = target as TeamConversationRowState
                (p1 as View).findViewById<TextView>(R.id.home_row_title).text = row.title
                Unit
            }
            15 -> {
                val row = target as TeamMemberRowState
                (p1 as View).findViewById<TextView>(R.id.home_row_title).text = row.title
                Unit
            }
            16 -> {
                val destination = target as TeamPresenterModel
                // Only the two known actions navigate: an existing conversation needs a non-null
                // id, because the !! throws otherwise, while a new conversation passes null for
                // the id.
                when (val action = p1 as TeamConversationAction) {
                    is OpenExistingConversation -> destination.navigator.navigate(
                        DirectConversationScreen(action.id!!, null, DirectConversationEntryPoint.EXISTING)
                    )
                    StartNewConversation -> destination.navigator.navigate(
                        DirectConversationScreen(null, null, DirectConversationEntryPoint.NEW)
                    )
                    else -> {
                        // Any other action is reported through throwNoWhenBranch; if that call
                        // returns, invoke yields null instead of Unit.
                        SerializationErrors.throwNoWhenBranch()
                        return null
                    }
                }
                Unit
            }
            17 -> (target as TeamViewModel).run {
                val locationData = p1 as PagingParams<ObservePresenceMembersParams>
                // distinctUntilChanged on both sides drops repeated values. transformLatest
                // cancels the running transform whenever the member source emits again, so only
                // the newest members are processed.
                val flow = lazyMembers.value
                    .distinctUntilChanged()
                    .transformLatest(ObserveConversationsFlatMapLatest1(null, this, locationData))
                    .distinctUntilChanged()
                // This branch returns the wrapped flow itself rather than Unit.
                TeamConversationFlow(flow, this, 0)
            }
            18 -> (target as TemplateDao).run {
                val p1 = p1 as SqlDatabase
                // The prepared statement is closed in the finally block even when a getter or the
                // options parser throws partway through the loop.
                val locationData = p1.prepare("SELECT * FROM template")
                try {
                    // The ug8.o value for each column name is fetched once before the loop and
                    // reused as the column argument for every row.
                    val _cursorIndexOfId = ug8.o(locationData, "id")
                    val _cursorIndexOfClientId = ug8.o(locationData, "clientId")
                    val _cursorIndexOfCreatedAt = ug8.o(locationData, "createdAt")
                    val _cursorIndexOfUpdatedAt = ug8.o(locationData, "updatedAt")
                    val _cursorIndexOfKey = ug8.o(locationData, "key")
                    val _cursorIndexOfName = ug8.o(locationData, "name")
                    val _cursorIndexOfOptions = ug8.o(locationData, "options")
                    val _cursorIndexOfOrder = ug8.o(locationData, "order")
                    val _cursorIndexOfOrgId = ug8.o(locationData, "orgId")
                    val _cursorIndexOfType = ug8.o(locationData, "type")
                    val _result = ArrayList<TemplateEntity>()
                    // One TemplateEntity is built per row in result order, so an empty table
                    // yields an empty list.
                    while (locationData.step()) {
                        val _item: TemplateEntity
                        val _tmpId: String
                        _tmpId = locationData.getString(_cursorIndexOfId)
                        val _tmpClientId: String
                        _tmpClientId = locationData.getString(_cursorIndexOfClientId)
                        val _tmpCreatedAt: String
                        _tmpCreatedAt = locationData.getString(_cursorIndexOfCreatedAt)
                        val _tmpUpdatedAt: String
                        _tmpUpdatedAt = locationData.getString(_cursorIndexOfUpdatedAt)
                        val _tmpKey: String
                        _tmpKey = locationData.getString(_cursorIndexOfKey)
                        val _tmpName: String?
                        if (locationData.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = locationData.getString(_cursorIndexOfName)
                        }
                        val _tmpOptions_: String?
                        if (locationData.isNull(_cursorIndexOfOptions)) {
                            _tmpOptions_ = null
                        } else {
                            _tmpOptions_ = locationData.getString(_cursorIndexOfOptions)
                        }
                        val _tmpOptions: List<TemplateOptionEntity>?
                        _tmpOptions = converterLazy.value.parseTemplateOptions(_tmpOptions_)
                        val _tmpOrder: Int?
                        if (locationData.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null
                        } else {
                            // order is read as a 64-bit integer and narrowed with toInt, so values
                            // outside the Int range wrap.
                            _tmpOrder = locationData.getLong(_cursorIndexOfOrder).toInt()
                        }
                        val _tmpOrgId: String
                        _tmpOrgId = locationData.getString(_cursorIndexOfOrgId)
                        val _tmpType: String
                        _tmpType = locationData.getString(_cursorIndexOfType)
                        _item = TemplateEntity(_tmpId, _tmpClientId, _tmpCreatedAt, _tmpUpdatedAt, _tmpKey, _tmpName, _tmpOptions, _tmpOrder, _tmpOrgId, _tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    locationData.close()
                }
            }
            19 -> {
                (target as Drawable).apply {
                    val drawScope = p1 as DrawScopeHelper
                    val canvas = drawScope.drawContext.canvas
                    // The size is packed as the raw bits of width (high half) and height (low half)
                    setBounds(
                        0,
                        0,
                        Float.fromBits((drawScope.size shr 32).toInt()).toInt(),
                        Float.fromBits((drawScope.size and 0xffffffffL).toInt()).toInt()
                    )
                    // The bounds are set before drawing. toInt truncates toward zero, so a 100.7
                    // by 50.2 scope gives bounds of 100 by 50.
                    draw(canvas.getCanvas())
                }
                Unit
            }
            20 -> {
                val store = target as DualStore<Any?, Any?, Any?>
                (p1 as (Any?) -> Any?).invoke(store)
                Unit
            }
            21 -> {
                val maxOffset = target as OffsetState
                var delta = p1 as Float
                // The delta is clamped so the offset stays within 0 to maxOffset. For example,
                // offset 80 with limit 100 and delta 30 gives offset0 110, so delta becomes 20.
                // Delta -90 instead gives -10, so delta becomes -80 and the offset lands on 0.
                val offset0 = maxOffset.getOffset() + delta
                val limit = maxOffset.maxOffset
                if (offset0 > limit.getFloatValue()) {
                    delta = limit.getFloatValue() - maxOffset.getOffset()
                } else if (offset0 < 0.0f) {
                    delta = -maxOffset.getOffset()
                }
                val offset = maxOffset.getOffset() + delta
                maxOffset.offset.setFloatValue(offset)
                // Returns the delta actually applied, which can be smaller in size than the one
                // requested.
                delta
            }
            22 -> {
                val arguments = target as FieldArguments
                var entry = p1 as FieldEntry
                val field = entry.field
                // Attach the arguments only to a field that has none yet
                if (field is FieldItem && field.arguments == null) {
                    // A FieldItem returns at once with the copy, and a FieldGroup replaces entry.
                    // A field that already has arguments, or is of another type, leaves entry
                    // unchanged.
                    return FieldEntry.copy(entry, FieldItem(field.name, arguments, field.details), 0, 14)
                }
                if (field is FieldGroup && field.arguments == null) {
                    entry = FieldEntry.copy(entry, FieldGroup(field.name, arguments, field.details), 0, 14)
                }
                entry
            }
            23 -> {
                val filters = target as Set<CallActivityFilter>
                val event = p1 as AnalyticsEvent
                // The filter set and event go to buildCallActivityFilterParams, and its result is
                // not returned.
                ContactLocalMapper.buildCallActivityFilterParams(filters, event)
                Unit
            }
            24 -> {
                val params = target as ObserveCallParams
                (p1 as AnalyticsEvent).putAttribute("conversationId", params.value.value)
                Unit
            }
            25 -> {
                val session = target as CallSession
                (p1 as AnalyticsEvent).apply {
                    // Both CALL_FLOW and CALL_MUTE are added alongside the room id, so one event
                    // carries two tags.
                    putRoomId(session.room.roomId)
                    tags.add("CALL_FLOW")
                    tags.add("CALL_MUTE")
                }
                Unit
            }
            26 -> {
                val screen = target as EditPersonaScreen
                val builder = p1 as ScreenArgsBuilder
                // The value stored under "screen.args" in the screen's saved state is looked up
                // and copied into the builder.
                ScreenArgsExtensions.putArgs(
                    builder,
                    NavControllerLookup.invokeListHandler(screen.savedState, "screen.args")
                )
                Unit
            }
            // Kind 27 passes both values unchanged to TripleSerializer.a and returns its result.
            27 -> TripleSerializer.a(target as TripleSerializer<Any?, Any?, Any?>, p1 as ClassSerialDescriptorBuilder)
            28 -> {
                val device = target as AudioDevice
                (p1 as AnalyticsEvent).apply {
                    tags.add("CALL_FLOW")
                    // The device is recorded through its toString form.
                    putAttribute("audioDevice", device.toString())
                }
                Unit
            }
            else -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        }
    }
}
