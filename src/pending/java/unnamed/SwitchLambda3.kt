/*
 * Packs about thirty unrelated callbacks into one Function1 whose invoke branches on the integer
 * kind. Each constructor stores up to three captured values and the kind, and every branch casts
 * those values and the invoke argument to the types it expects. A wrong pairing therefore fails
 * only when the callback runs, with a ClassCastException. The branches register lazy-list items,
 * return disposal or cleanup objects, run inserts and a query on a database connection, react to
 * animation steps, draw text highlights, build mention text, open links, export trace spans and
 * build menus. Kinds 24 and 27 hand off to private helpers. The fields never change after
 * construction, so state across calls lives only in the captured objects, such as the float refs
 * that kinds 4 and 26 update on every step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.datadog.android.api.InternalLogger
import com.datadog.android.trace.model.SpanEvent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telmelia.feature.alert.AlertAction
import com.telmelia.feature.alert.AlertListFragment
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.graphql.api.type.UserStatus
import com.telmelia.graphql.pagination.LoadStateWrapper
import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

// Shared Function1 for several callbacks; [kind] selects the one that runs and the
// three argument fields hold the values it captured.
class SwitchLambda3 : Function1<Any?, Any?>
{
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own branch, and any other
     * value runs the placement branch at the end. The typed constructors fix it at 20, 3 or 26,
     * and the others take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind, and invoke casts it without checking. The same holds for secondArg
     * and thirdArg, so the constructor and kind must match what the branch reads.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(
        node: androidx.compose.foundation.gestures.f?,
        origin: androidx.compose.foundation.gestures.a0?,
        job: Job?,
        scrollScope: ScrollScopeRef?
    )
    {
        // Stores node, job and scroll scope in the slots branch 20 reads them from.
        this.kind = 20
        this.firstArg = node
        this.secondArg = job
        this.thirdArg = scrollScope
    }

    /**
     * Stores the values in field order. The caller picks kind and must supply the types that
     * branch casts to.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int)
    {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The list comes last here but lands in firstArg. This matches branches 12 and 16, which read
     * a list from firstArg and a DAO and a record from the other two slots.
     */
    constructor(secondArg: Any?, thirdArg: Any?, list: List<*>?, kind: Int)
    {
        this.kind = kind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = list
    }

    /**
     * The Function1 is stored in thirdArg and the other function in secondArg, the reverse of
     * parameter order.
     */
    constructor(firstArg: Any?, function: Function1<*, *>?, function1: Function<*>?, kind: Int)
    {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = function
        this.secondArg = function1
    }

    constructor(callback: Function1<*, *>?, fragment: Fragment?, context: Context?)
    {
        // Stores the callback in thirdArg, the fragment in firstArg and the context in secondArg,
        // as branch 3 reads them.
        this.kind = 3
        this.thirdArg = callback
        this.firstArg = fragment
        this.secondArg = context
    }

    constructor(
        previous: Ref.FloatRef?,
        consumer: ScrollConsumer?,
        velocity: Ref.FloatRef?,
        behavior: androidx.compose.foundation.gestures.h?
    )
    {
        // Stores the previous-value ref, the consumer and the velocity ref in the slots branch 26
        // reads them from.
        this.kind = 26
        this.firstArg = previous
        this.secondArg = consumer
        this.thirdArg = velocity
    }

    /**
     * Kind 24 converts each captured trace span into a span record built from the SDK context. It
     * passes the record through the writer's event mapper and writes the result, serialized as
     * UTF-8 bytes, to the batch writer given to invoke. Spans are handled one by one, so a failure
     * on one span does not stop the others.
     */
    private fun exportSpans(p0: Any?): Any?
    {
        val spans = firstArg as ArrayList<*>
        val writer = secondArg as SpanEventWriter
        val context = thirdArg as SdkContext
        val batchWriter = p0 as EventBatchWriter
        for (span in spans as Iterable<TraceSpan>) {
            val config = writer.config
            // This offset is added to every span's start below. For example, a start of 1000 ns
            // with an offset of -200 ns is written as 800 ns.
            val serverOffset = context.time.serverOffsetNanos
            val tags = span.context.tags
            // Only tags with numeric values become metrics. Every tag, numeric or not, is also
            // stringified into meta later, so a numeric tag appears in both places.
            val numericTags = tags.filterValues { it is Number }.mapValues { it.value as Number }.toMutableMap()
            val samplingPriority = span.context.samplingPriority
            // Any priority other than -128 is recorded under the sampling key, and -128 leaves the
            // key out.
            if (samplingPriority != -128) {
                numericTags["_sampling_priority_v1"] = samplingPriority
            }
            // A parent id of 0 marks a root span, which gets a top-level value of 1. Child spans
            // leave it null.
            val topLevel = if (span.context.parentId == 0L) 1L else null
            val metrics = SpanMetrics(topLevel, numericTags)
            val deviceInfo = context.deviceInfo
            // The device type is mapped by enum ordinal. An unmatched ordinal calls
            // NoWhenBranch.fail, and if that returns, the type is null and no record is built.
            val type: SpanEvent.Type? = when (deviceInfo.deviceType.ordinal) {
                0 -> SpanEvent.Type.MOBILE
                1 -> SpanEvent.Type.TABLET
                2 -> SpanEvent.Type.TV
                3 -> SpanEvent.Type.DESKTOP
                4 -> SpanEvent.Type.GAMING_CONSOLE
                5 -> SpanEvent.Type.BOT
                6 -> SpanEvent.Type.OTHER
                else -> {
                    NoWhenBranch.fail()
                    null
                }
            }
            // Stays null when the device type is unknown. The mapper below still receives that
            // null.
            val record: SpanRecord?
            if (type == null) {
                record = null
            } else {
                val device = SpanDevice(
                    type,
                    deviceInfo.deviceName,
                    deviceInfo.deviceModel,
                    deviceInfo.deviceBrand,
                    deviceInfo.architecture,
                    deviceInfo.displayWidth,
                    deviceInfo.displayHeight,
                    deviceInfo.lowPowerMode
                )
                val osInfo = context.deviceInfo
                val os = SpanOs(osInfo.osName, osInfo.osVersion, osInfo.osMajorVersion)
                val network = context.networkInfo
                val carrierId = network.carrierId
                val carrierName = network.carrierName
                // The SIM carrier is left out only when both id and name are missing. A present id
                // is turned into a string.
                val simCarrier = if (carrierId == null && carrierName == null) {
                    null
                } else {
                    SpanSimCarrier(carrierId?.toString(), carrierName)
                }
                // Null network figures stay null, and connectivity is always turned into a string.
                val client = SpanClient(
                    simCarrier,
                    network.upKbps?.toString(),
                    network.downKbps?.toString(),
                    network.strength?.toString(),
                    network.connectivity.toString()
                )
                val networkSection = SpanNetwork(client)
                val userInfo = context.userInfo
                val user = SpanUser(
                    userInfo.id,
                    userInfo.name,
                    userInfo.email,
                    userInfo.additionalProperties.toMutableMap()
                )
                val source = context.source
                // Application, session and view sections are created whenever their tag exists. A
                // tag value that is not a String still creates the section, but with a null id
                // because of the safe cast.
                val applicationId = span.context.tags["application_id"]
                val application = if (applicationId != null) SpanApplication(applicationId as? String) else null
                val sessionId = span.context.tags["session_id"]
                val session = if (sessionId != null) SpanSession(sessionId as? String) else null
                val viewId = span.context.tags["view.id"]
                val view = if (viewId != null) SpanView(viewId as? String) else null
                val sourceInfo = SpanSourceInfo(source, application, session, view)
                // The trace id is split in two. The high bits go into meta under the _dd.p.id key
                // in radix 16, and the low bits become the record's trace id further down.
                val highBits = RadixFormat.toRadixString(16, span.context.traceId.highOrderBits())
                val stringTags = span.context.tags.mapValues { it.value.toString() }
                // Later puts overwrite earlier ones. Baggage goes in first, then string tags, then
                // the fixed keys, so a tag beats a baggage item of the same name and the fixed
                // keys beat both.
                val meta = LinkedHashMap<Any?, Any?>()
                meta.putAll(Collections.unmodifiableMap(span.context.baggageItems))
                meta.putAll(stringTags)
                meta["_dd.p.id"] = highBits
                meta["variant"] = context.variant
                // The compute-stats key is set to "0" when disabled and otherwise removed, even if
                // a tag supplied it.
                if (config.computeStatsDisabled) {
                    meta["_dd.compute_stats"] = "0"
                } else {
                    meta.remove("_dd.compute_stats")
                }
                val spanLinks: String?
                if (span.links.isEmpty()) {
                    spanLinks = null
                } else {
                    val links = span.links
                    val converted = ArrayList<JsonObject>()
                    val iterator = links.iterator()
                    // Link entries cannot be converted; any present link is rejected.
                    if (iterator.hasNext()) {
                        throw SpanLinkErrors.unsupportedLink(iterator)
                    }
                    val array = JsonArray()
                    for (item in converted) {
                        array.add(item)
                    }
                    spanLinks = array.toString()
                }
                if (spanLinks != null) {
                    meta["_dd.span_links"] = spanLinks
                }
                val version = context.version
                val details = SpanDetails(29)
                val tracer = SpanTracer(context.sdkVersion)
                val spanMeta = SpanMeta(version, sourceInfo, details, tracer, user, null, networkSection, device, os, meta)
                // Trace, span and parent ids are converted with radix 16, so a span id of 255 is
                // written as "ff". The error flag becomes 1 or 0.
                record = SpanRecord(
                    RadixFormat.toRadixString(16, span.context.traceId.lowOrderBits()),
                    RadixFormat.toRadixString(16, span.context.spanId),
                    RadixFormat.toRadixString(16, span.context.parentId),
                    span.context.resourceName.toString(),
                    span.context.operationName.toString(),
                    span.context.serviceName,
                    span.durationNanos,
                    span.startNanos + serverOffset,
                    if (span.context.isError) 1L else 0L,
                    metrics,
                    spanMeta
                )
            }
            // A null result from the mapper, including the null record from an unknown device
            // type, skips writing for this span.
            val mapped = writer.eventMapper.map(record) as SpanRecord?
            if (mapped != null) {
                try {
                    // Serialization runs outside the lock. Only the batch write is synchronized on
                    // the writer, so calls sharing a writer write one at a time.
                    val bytes = writer.serializer.serialize(context, mapped).toByteArray(Charsets.UTF_8)
                    synchronized(writer) {
                        val rawEvent = RawBatchEvent(bytes, RawBatchEvent.EMPTY_METADATA)
                        batchWriter.write(rawEvent)
                    }
                } catch (e: Throwable) {
                    InternalLogging.logDefault(
                        writer.internalLogger,
                        InternalLogger.Level.ERROR,
                        listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                        SpanWriteErrorMessage(mapped),
                        e,
                        null,
                        48
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Kind 27 adds one builder entry per model entry, in list order. Ordinary items get a label,
     * an optional icon and a click handler bound to the session. Platform entries are added only
     * on API 28 and later, and separators add the shared separator component. Entries of any other
     * type are skipped.
     */
    private fun buildMenu(p0: Any?): Any?
    {
        val model = firstArg as MenuModel
        val context = secondArg as Context
        val session = thirdArg as MenuSession
        val builder = p0 as MenuBuilder
        val entries = model.items
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index] as MenuEntry
            if (entry is MenuItemEntry) {
                val label = MenuItemLabel(entry, 12)
                // An icon resource of 0 means no icon, so no icon content is created.
                val icon = if (entry.iconRes == 0) {
                    null
                } else {
                    androidx.compose.runtime.internal.a(-1930700965, MenuItemIcon(entry, 1), true)
                }
                MenuBuilder.addItem(builder, label, icon, MenuItemClick(7, entry, session), 6)
            } else if (entry is PlatformMenuEntry) {
                // Below API 28, platform entries are dropped without any notice.
                if (Build.VERSION.SDK_INT >= 28) {
                    PlatformMenuItems.add(builder, context, entry)
                }
            } else if (entry is SeparatorEntry) {
                builder.components.add(MenuComponents.separator)
            }
        }
        return Unit
    }

    /**
     * Each branch casts the captured fields and p0 as it needs. The result is Unit, an object the
     * caller must keep (a disposal callback, cleanup object or flow) or, for kind 17, the query's
     * list.
     */
    override fun invoke(p0: Any?): Any?
    {
        return when (kind) {
            // Registers one lazy item per list element, with no key function. Content type comes
            // from a lookup over the list, and content is built from the list, the facet and the
            // callback.
            0 -> {
                val list = firstArg as List<*>
                val facet = secondArg as AccessFacet
                val function = thirdArg as Function1<*, *>
                val scope = p0 as LazyItemScopeBuilder
                val size = list.size
                val contentType = ContentTypeLookup(0, list)
                val content = FacetItemContent(list, facet, function, 0)
                scope.items(size, null, contentType, androidx.compose.runtime.internal.a(802480018, content, true))
                Unit
            }
            // Wraps the callback in a lifecycle observer and adds it to the owner's lifecycle. It
            // returns a DisposeCallback holding onDispose, the owner and the observer, which the
            // caller runs when disposing.
            1 -> {
                val owner = firstArg as LifecycleHost
                val function = thirdArg as Function1<*, *>
                val onDispose = secondArg as Function0<*>
                val observer = LifecycleEventForwarder(function, 0)
                owner.lifecycle.a(observer)
                DisposeCallback(onDispose, owner, observer, 0)
            }
            // Appends one bottom-sheet item per alert action to the list passed in. Each item
            // carries the action's icon, translated title and destructive flag, plus the shared
            // tag and the action itself. requireContext throws if the fragment is not attached.
            2 -> {
                val actions = firstArg as List<*>
                val fragment: Fragment = secondArg as AlertListFragment
                val tag = thirdArg as String
                val items = p0 as MutableList<Any?>
                for (action in actions as List<AlertAction>) {
                    val iconRes = action.iconRes
                    val titleRes = action.titleRes
                    val context = fragment.requireContext()
                    val isDestructive = action.isDestructive
                    val icon: Int? = iconRes
                    val title = context.getString(titleRes)
                    items.add(
                        BottomSheetItem.Simple(
                            icon,
                            com.telmelia.R.color.gray_2,
                            title,
                            null,
                            isDestructive,
                            tag,
                            action
                        )
                    )
                }
                Unit
            }
            // First hands the view's stored binding reference to the callback. Then, only when the
            // view is a ViewGroup, it walks the tree with a visitor built from a fragment manager.
            3 -> {
                val function = thirdArg as Function1<Any?, Any?>
                val fragment = firstArg as Fragment?
                val context = secondArg as Context?
                val view = p0 as View
                val tag = view.getTag(com.telmelia.R.id.binding_reference)
                function.invoke(tag as BindingReference)
                val group = if (view is ViewGroup) view else null
                if (group != null) {
                    // Uses the fragment's child manager if there is a fragment. Otherwise it falls
                    // back to the activity's support manager, which is null unless the context is
                    // a FragmentActivity.
                    var childFragmentManager: FragmentManager? = fragment?.childFragmentManager
                    if (fragment == null || childFragmentManager == null) {
                        val activity = if (context is FragmentActivity) context else null
                        childFragmentManager = activity?.supportFragmentManager
                    }
                    EntityInsertAdapter.walkViewTree(group, ChildFragmentVisitor(childFragmentManager, 8))
                }
                Unit
            }
            4 -> {
                val previous = firstArg as Ref.FloatRef
                val holder = secondArg as ScrollValueHolder
                val velocity = thirdArg as Ref.FloatRef
                val step = p0 as AnimationStep
                // Delta is the change in the animated value since the last step. For example, a
                // previous value of 30 and a current value of 42 give 12.
                val delta = ((step.valueState as ObservableState).value as Number).toFloat() - previous.element
                // Consumption is measured as the holder's actual offset change, so any limit the
                // holder applies shows up as a smaller consumed value.
                val before = holder.currentOffset()
                holder.applyOffset(before + delta)
                val consumed = holder.currentOffset() - before
                // Both refs are updated on every step, cancelled or not, so the caller can read
                // the last value and velocity after the animation ends.
                previous.element = ((step.valueState as ObservableState).value as Number).toFloat()
                velocity.element = (step.velocity() as Number).toFloat()
                // Stops the animation once the holder takes more than half a unit less or more
                // than offered. For example, a delta of 10 with an offset change of 4 gives 6 >
                // 0.5 and cancels. consumed keeps the sign of the offset change.
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.cancelAnimation()
                }
                Unit
            }
            // Marks dragging as true, then reports the event's stored value (not the new float)
            // through its change callback, and only then moves the draggable state to the new
            // position.
            5 -> {
                val event = firstArg as ValueChangeEvent
                val dragging = secondArg as WritableState
                val position = thirdArg as DraggableFloatState
                val floatValue = p0 as Float
                dragging.value = true
                event.onValueChange.invoke(event.value)
                position.updatePosition(floatValue)
                Unit
            }
            // Returns a DisposeCallback over the host, item and callback. Nothing is registered in
            // this branch itself.
            6 -> {
                val host = firstArg as ObserverHost
                val item = secondArg as ObservedItem
                val function = thirdArg as Function1<*, *>
                DisposeCallback(host, item, function, 2)
            }
            // Applies semantics to the receiver with the label and an action built from the
            // coroutine scope and the tooltip state.
            7 -> {
                val label = firstArg as String
                val scope = secondArg as CoroutineScope
                val tooltipState = thirdArg as TooltipStateHolder
                androidx.compose.ui.semantics.f.f(
                    p0 as SemanticsReceiver,
                    label,
                    androidx.compose.material3.internal.g(scope, tooltipState)
                )
                Unit
            }
            // Works like branch 0, but a key function is passed only when a key callback was
            // captured. Otherwise the key is null.
            8 -> {
                val list: List<*> = firstArg as ObservableItemList
                val function = thirdArg as Function1<*, *>?
                val itemContent = secondArg as androidx.compose.runtime.internal.a
                val scope = p0 as LazyItemScopeBuilder
                val size = list.size
                val key = if (function != null) ItemKeyLambda(9, function, list) else null
                val contentType = ContentTypeLookup(6, list)
                val content = IndexedItemContent(list, itemContent, 0)
                scope.items(size, key, contentType, androidx.compose.runtime.internal.a(802480018, content, true))
                Unit
            }
            // Invokes the entry's result provider and sends its value only while the sheet state's
            // d() returns false.
            9 -> {
                val sheetState = firstArg as androidx.compose.material3.d0
                val sender = secondArg as ResultSender
                val entry = thirdArg as com.telmelia.navigation.overlay.OverlayEntry
                if (!sheetState.d()) {
                    sender.send(entry.resultProvider.invoke())
                }
                Unit
            }
            // Handles a tap on annotated text and looks only at the first annotation. Network URLs
            // open with ACTION_VIEW and mailto URIs with ACTION_SENDTO. URLs starting with
            // stripe_bottomsheet show a static sheet, and anything else is logged. No annotation,
            // or a null item, does nothing.
            10 -> {
                val context = firstArg as Context
                val contents = secondArg as Map<*, *>?
                val controller = thirdArg as BottomSheetController
                val annotations = p0 as List<*>
                val annotation = annotations.firstOrNull() as AnnotationRange?
                if (annotation != null) {
                    val url = annotation.item as String?
                    if (url != null) {
                        val uri = Uri.parse(url)
                        if (URLUtil.isNetworkUrl(url)) {
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } else if (uri.scheme.equals("mailto", ignoreCase = true)) {
                            context.startActivity(Intent("android.intent.action.SENDTO", uri))
                        } else if (url.startsWith("stripe_bottomsheet")) {
                            // The sheet id is the text after the last slash. For example,
                            // "stripe_bottomsheet/terms" gives "terms", which is looked up in the
                            // captured content map.
                            val sheetId = url.substringAfterLast('/')
                            val content = contents?.get(sheetId) as VerificationPageStaticContentBottomSheetContent?
                            if (contents != null && content != null) {
                                // Shows the sheet by replacing the controller's flow value with a
                                // visible state carrying the content that was found.
                                val sheetState = controller.sheetState as MutableStateFlow<Any?>
                                sheetState.update { BottomSheetUiState(true, content) }
                            } else {
                                Log.e("BottomSheetHTML", "Failed to present bottom sheet with id " + sheetId)
                            }
                        } else {
                            Log.e("BottomSheetHTML", "Unknown URL string: " + url)
                        }
                    }
                }
                Unit
            }
            // Inserts the parent record and then its links, in that order, on the connection
            // passed in. A failure in either insert propagates to the caller.
            11 -> {
                val dao = firstArg as com.telmelia.storage.room.dao.LinkedRecordDao
                val record = secondArg as ParentRecord
                val links = thirdArg as ArrayList<*>
                val connection = p0 as DbConnection
                dao.recordAdapter.insert(connection, record)
                dao.linkAdapter.insertAll(connection, links)
                Unit
            }
            // Upserts the record. It tries an insert first, and on an SQLException passes the
            // error to checkUniqueConstraint before updating the record instead. The links are
            // then upserted on the same connection.
            12 -> {
                val dao = secondArg as com.telmelia.storage.room.dao.UpsertRecordDao
                val record = thirdArg as UpsertRecord
                val links = firstArg as List<*>
                val connection = p0 as DbConnection
                val upsert = dao.upsertAdapter
                try {
                    (upsert.insertAdapter as EntityInsertAdapter).insert(connection, record)
                } catch (e: SQLException) {
                    UpsertAdapter.checkUniqueConstraint(e)
                    (upsert.updateAdapter as UpdateAdapter).update(connection, record)
                }
                dao.linkAdapter.upsertAll(connection, links as Iterable<*>)
                Unit
            }
            // Only valid while the state is the loaded variant, since any other state fails the
            // cast. Registers one lazy item per loaded item, passing both callbacks to each row.
            13 -> {
                val uiState = firstArg as ListUiState
                val function = thirdArg as Function1<*, *>
                val function1 = secondArg as Function1<*, *>
                val scope = p0 as LazyItemScopeBuilder
                val items = (uiState as LoadedListUiState).items
                val size = items.size
                val contentType = ContentTypeLookup(7, items)
                val content = ListRowContent(items, 0, function, function1)
                scope.items(size, null, contentType, androidx.compose.runtime.internal.a(802480018, content, true))
                Unit
            }
            // Listens for fragment results under call_tag_filter_result, tied to the owner's
            // lifecycle, and writes them into the captured state. Returns a cleanup object holding
            // the manager.
            14 -> {
                val manager: FragmentManager = firstArg as ResultFragmentManager
                val owner = secondArg as LifecycleHost
                val state = thirdArg as WritableState
                manager.setFragmentResultListener("call_tag_filter_result", owner, FragmentResultHandler(state, 6))
                ClearResultListener(manager, 8)
            }
            // Registers the paged rows with keys from the paged items' key selector. While the
            // next page is loading, it adds one extra footer item keyed "nextPageLoading".
            15 -> {
                val state = firstArg as PagedListState
                val selected = secondArg as Set<*>
                val function = thirdArg as Function1<*, *>
                val scope = p0 as LazyItemScopeBuilder
                val pagedItems = state.pagedItems
                val size = pagedItems.size()
                val key = pagedItems.keyFunction(ItemKeySelector(21))
                val content = PagedRowContent(state, selected, function, 2)
                LazyItemScopeBuilder.itemsWithDefaults(
                    scope,
                    size,
                    key,
                    androidx.compose.runtime.internal.a(35275301, content, true),
                    4
                )
                if (pagedItems.loadState().pageState == LoadStateWrapper.PageState.LOADING) {
                    LazyItemScopeBuilder.itemWithDefaults(scope, "nextPageLoading", LoadingRows.footer, 2)
                }
                Unit
            }
            // Inserts the contact and then its items, in that order, on the same connection.
            16 -> {
                val dao = secondArg as ContactDao
                val contact = thirdArg as ContactRecord
                val items = firstArg as List<*>
                val connection = p0 as DbConnection
                dao.contactAdapter.insert(connection, contact)
                dao.itemAdapter.insertAll(connection, items as Iterable<*>)
                Unit
            }
            // Returns contacts that have an active item of the given type and value, each with its
            // items and attributes. The statement is stepped twice. The first pass gives every
            // contact id an empty list in two maps, and the DAO fills those lists. After a reset,
            // the second pass builds the entities.
            17 -> {
                val itemType = firstArg as String
                val itemValue = secondArg as String
                val dao = thirdArg as ContactDao
                val connection = p0 as DbConnection
                // Deleted contacts are excluded. Because of the join, a contact matching several
                // active item rows is returned once per matching row.
                val statement = connection.prepare(
                    "\n        SELECT c.* \n        FROM contact c \n        INNER JOIN contact_item_active ci ON ci.contactId = c.id AND \n            ci.type = ? AND \n            ci.value = ?\n        WHERE c.deletedAt IS NULL \n        "
                )
                try {
                    statement.bindText(1, itemType)
                    statement.bindText(2, itemValue)
                    // All column indexes are looked up by name once, before any row is read.
                    val idIndex = Columns.indexOrThrow(statement, "id")
                    val userIdIndex = Columns.indexOrThrow(statement, "userId")
                    val firstNameIndex = Columns.indexOrThrow(statement, "firstName")
                    val lastNameIndex = Columns.indexOrThrow(statement, "lastName")
                    val pictureUrlIndex = Columns.indexOrThrow(statement, "pictureUrl")
                    val companyIndex = Columns.indexOrThrow(statement, "company")
                    val locationIndex = Columns.indexOrThrow(statement, "location")
                    val roleIndex = Columns.indexOrThrow(statement, "role")
                    val sourceIndex = Columns.indexOrThrow(statement, "source")
                    val sourceNameIndex = Columns.indexOrThrow(statement, "sourceName")
                    val sourceUrlIndex = Columns.indexOrThrow(statement, "sourceUrl")
                    val sourceIconUrlIndex = Columns.indexOrThrow(statement, "sourceIconUrl")
                    val updatedAtIndex = Columns.indexOrThrow(statement, "updatedAt")
                    val deletedAtIndex = Columns.indexOrThrow(statement, "deletedAt")
                    val orgIdIndex = Columns.indexOrThrow(statement, "orgId")
                    val metaIndex = Columns.indexOrThrow(statement, "meta")
                    val sharedWithIndex = Columns.indexOrThrow(statement, "sharedWith")
                    val lastSyncedIndex = Columns.indexOrThrow(statement, "lastSyncedWithNewSyncParadigm")
                    val fromPublicApiIndex = Columns.indexOrThrow(statement, "fromPublicApi")
                    val isEditableIndex = Columns.indexOrThrow(statement, "isEditable")
                    // Both maps are keyed by contact id. A repeated id reuses its existing list,
                    // so each distinct id ends up with exactly one list.
                    val itemsByContact = KeyedArrayMap<String, ArrayList<Any?>>(0)
                    val attributesByContact = KeyedArrayMap<String, ArrayList<Any?>>(0)
                    while (statement.step()) {
                        val contactId = statement.getText(idIndex)
                        if (!itemsByContact.containsKey(contactId)) {
                            itemsByContact.put(contactId, ArrayList())
                        }
                        val attributeKey = statement.getText(idIndex)
                        if (!attributesByContact.containsKey(attributeKey)) {
                            attributesByContact.put(attributeKey, ArrayList())
                        }
                    }
                    // Rewinds the statement while keeping its bindings, so the second loop reads
                    // the same rows again.
                    statement.reset()
                    // The DAO fills the lists in place, so relations are loaded before the second
                    // pass reads them.
                    dao.loadItems(connection, itemsByContact)
                    dao.loadAttributes(connection, attributesByContact)
                    val list = ArrayList<Any?>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                        val firstName = if (statement.isNull(firstNameIndex)) null else statement.getText(firstNameIndex)
                        val lastName = if (statement.isNull(lastNameIndex)) null else statement.getText(lastNameIndex)
                        val pictureUrl = if (statement.isNull(pictureUrlIndex)) null else statement.getText(pictureUrlIndex)
                        val company = if (statement.isNull(companyIndex)) null else statement.getText(companyIndex)
                        val location = if (statement.isNull(locationIndex)) null else statement.getText(locationIndex)
                        val role = if (statement.isNull(roleIndex)) null else statement.getText(roleIndex)
                        val source = if (statement.isNull(sourceIndex)) null else statement.getText(sourceIndex)
                        val sourceName = if (statement.isNull(sourceNameIndex)) null else statement.getText(sourceNameIndex)
                        val sourceUrl: String?
                        if (statement.isNull(sourceUrlIndex)) {
                            sourceUrl = null
                        } else {
                            sourceUrl = statement.getText(sourceUrlIndex)
                        }
                        val sourceIconUrl = if (statement.isNull(sourceIconUrlIndex)) null else statement.getText(sourceIconUrlIndex)
                        val updatedAt = if (statement.isNull(updatedAtIndex)) null else statement.getText(updatedAtIndex)
                        val deletedAt = if (statement.isNull(deletedAtIndex)) null else statement.getText(deletedAtIndex)
                        val orgId = if (statement.isNull(orgIdIndex)) null else statement.getText(orgIdIndex)
                        val meta = if (statement.isNull(metaIndex)) null else statement.getText(metaIndex)
                        val sharedWithJson = if (statement.isNull(sharedWithIndex)) null else statement.getText(sharedWithIndex)
                        dao.converters()
                        // sharedWith is stored as text and converted to a list. A null column
                        // value is passed straight to the converter.
                        val sharedWith = StringListConverter.toList(sharedWithJson)
                        val lastSynced = if (statement.isNull(lastSyncedIndex)) null else statement.getLong(lastSyncedIndex)
                        val fromPublicApiNumber: Int?
                        if (statement.isNull(fromPublicApiIndex)) {
                            fromPublicApiNumber = null
                        } else {
                            fromPublicApiNumber = statement.getLong(fromPublicApiIndex).toInt()
                        }
                        // Integer columns become booleans: 0 gives false, any other number (for
                        // example 2) gives true, and null stays null. isEditable follows the same
                        // rule.
                        val fromPublicApi = if (fromPublicApiNumber != null) fromPublicApiNumber != 0 else null
                        val isEditableNumber: Int?
                        if (statement.isNull(isEditableIndex)) {
                            isEditableNumber = null
                        } else {
                            isEditableNumber = statement.getLong(isEditableIndex).toInt()
                        }
                        val isEditable = if (isEditableNumber != null) isEditableNumber != 0 else null
                        val entity = ContactEntity(
                            fromPublicApi, isEditable, lastSynced, id, userId, firstName, lastName, pictureUrl,
                            company, location, role, source, sourceName, sourceUrl, sourceIconUrl, updatedAt,
                            deletedAt, orgId, meta, sharedWith
                        )
                        // Every id read here was given a map entry in the first pass, so getValue
                        // finds a list for each row.
                        val items = itemsByContact.getValue(statement.getText(idIndex)) as List<*>
                        val attributes = attributesByContact.getValue(statement.getText(idIndex)) as List<*>
                        list.add(ContactWithRelations(entity, items, attributes))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Registers one lazy item per section row, passing the section and both callbacks to
            // each row's content.
            18 -> {
                val section = firstArg as ItemsSection
                val function = thirdArg as Function1<*, *>
                val function1 = secondArg as Function1<*, *>
                val scope = p0 as LazyItemScopeBuilder
                val rows = section.rows
                val size = rows.size
                val contentType = ContentTypeLookup(12, rows)
                val content = SectionRowContent(rows, section, function, function1)
                scope.items(size, null, contentType, androidx.compose.runtime.internal.a(2039820996, content, true))
                Unit
            }
            // Builds mention text from message tokens. The current user's own mention is plain
            // text, and other users get a span. Contacts become links unless they are already
            // members, and groups become plain "@name". Tokens without a mention are appended raw
            // and skipped for mentionedNames.
            19 -> {
                val tokens = firstArg as List<*>
                val mentionedNames = secondArg as MutableCollection<Any?>
                val mentionContext = thirdArg as MentionContext
                val builder = p0 as MentionTextBuilder
                val text = builder.text
                for (token in tokens as List<MessageToken>) {
                    val wrapper = token.mention
                    val rawText = token.rawText
                    val target = if (wrapper != null) wrapper.target else null
                    val userMention = target?.userMention
                    if (userMention != null) {
                        val user = userMention.user
                        var userId: String? = user.id
                        val handle = user.handle
                        if (userId == mentionContext.currentUserId) {
                            builder.appendText("@" + handle)
                        } else {
                            val active = user.status == UserStatus.ACTIVE
                            val mention = "@" + handle
                            val inactive = !active
                            // Inactive users still get a span, marked inactive, but with a null
                            // user id.
                            if (!active) {
                                userId = null
                            }
                            val start = text.length
                            // The span covers the characters appended next. For example, with text
                            // of length 5 and a mention of "@abc", the range is 5 until 9.
                            val range = start until mention.length + text.length
                            text.append(mention)
                            builder.mentionRanges.add(MentionSpan(range, inactive, userId))
                        }
                    } else {
                        val contactMention = target?.contactMention
                        if (contactMention != null) {
                            val contact = contactMention.contact
                            val primaryName = contact.primaryName
                            val name: String?
                            if (primaryName != null) {
                                name = primaryName.value
                            } else {
                                val fallback = contact.fallback
                                name = if (fallback != null) fallback.details?.displayName else null
                            }
                            // The name comes from the primary name, then from the fallback's
                            // display name. If neither exists, the raw token text is used
                            // unchanged.
                            val label = if (name != null) "@" + name else rawText
                            // Contacts that are already members are written as plain text.
                            val isMember = (mentionContext.members as Iterable<*>).any {
                                (it as Member).contact?.id == contact.id
                            }
                            if (isMember) {
                                builder.appendText(label)
                            } else {
                                MentionTextBuilder.appendContactMention(builder, label, contact.linkTarget, 4)
                            }
                        } else {
                            val groupMention = target?.groupMention
                            if (groupMention == null) {
                                text.append(rawText)
                                // continue skips the mentionedNames step, so only tokens with a
                                // mention are recorded.
                                continue
                            }
                            val groupName = groupMention.group.name
                            builder.appendText(if (groupName != null) "@" + groupName else rawText)
                        }
                    }
                    // For example, raw text "@team" is recorded as "team", and text without a
                    // leading @ is kept as it is.
                    mentionedNames.add(rawText.removePrefix("@"))
                }
                Unit
            }
            // Turns the animation delta into a scroll through the scroll scope's logic and cancels
            // the job when less than the offered amount is consumed.
            20 -> {
                val node = firstArg as androidx.compose.foundation.gestures.f
                val job = secondArg as Job
                val scrollScope = thirdArg as ScrollScopeRef
                val floatValue = p0 as Float
                val sign: Float
                // The sign is 1 when n0 is true and -1 otherwise. It is applied to the input and
                // again to the consumed result, so consumed comes back in the caller's direction.
                if (node.n0) {
                    sign = 1.0f
                } else {
                    sign = -1.0f
                }
                val scaled = sign * floatValue
                val logic = node.m0
                val delta = logic.e(logic.h(scaled))
                val scopeLogic = scrollScope.scrollingLogic
                // The consumed amount is the scope logic's c result over k and delta, mapped
                // through m0's e and g.
                val consumed = logic.g(logic.e(scopeLogic.c(scopeLogic.k, delta, 1))) * sign
                // Comparing absolute values ignores direction. For example, offering -10 and
                // consuming -7 gives 7 < 10, so the job is cancelled with both numbers in the
                // message.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    job.cancel(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                            floatValue + ")"
                    )
                }
                Unit
            }
            // Builds a full-text or basic query for the page request, depending on the settings
            // flag. targetId must be non-null, or the !! throws. Returns a flow of mapped results
            // with consecutive duplicates removed.
            21 -> {
                val source = firstArg as com.telmelia.feature.conversation.search.SearchResultsSource
                val searchText = secondArg as String
                val targetId = thirdArg as String?
                val request = p0 as PageRequest
                val query: SearchQuery
                if (source.settings.fullTextEnabled) {
                    query = FullTextSearchQuery(request, searchText, targetId!!)
                } else {
                    query = BasicSearchQuery(request, searchText, targetId!!)
                }
                val flow = source.repository.observe(query, null).distinctUntilChanged()
                // flowOn moves the repository flow and the mapping onto the IO dispatcher.
                // Collection still happens in the caller's context.
                SearchResultMapper(flow, source, query, 1).flowOn(source.dispatchers.io)
            }
            // Stores the target under its key in the map from firstArg's f_2 unless an equal
            // target is already there. Returns a cleanup object holding firstArg and the third
            // captured value.
            22 -> {
                val dragState = firstArg as com.mohamedrejeb.compose.dnd.d
                val target = secondArg as DropTargetInfo
                val targets = dragState.f_2 as LinkedHashMap<Any?, Any?>
                val key = target.key
                if (targets.get(key) != target) {
                    targets.put(key, target)
                }
                DropTargetCleanup(2, dragState, thirdArg)
            }
            // Draws at most one highlight and then the text, and only once a layout exists. The
            // highlight range wins over the composing range, which wins over the selection. A
            // range whose mapped start and end are equal draws nothing.
            23 -> {
                val state = firstArg as SelectionHighlightState
                val selectionValue = secondArg as SelectionValue
                val mapper = thirdArg as OffsetMapper
                val drawScope = p0 as DrawingScope
                val holder = state.layoutResult()
                if (holder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val highlight = ((state.highlightRange as ObservableState).value as TextRangeValue).packed
                    val composing = ((state.composingRange as ObservableState).value as TextRangeValue).packed
                    val layout = holder.layout
                    val paint = state.highlightPaint
                    val highlightColor = state.highlightColor
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(highlightColor)
                        val start = mapper.mapOffset(TextRangeValue.min(highlight))
                        val end = mapper.mapOffset(TextRangeValue.max(highlight))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(composing)) {
                        val styleColor = layout.input.style.getColor()
                        val color = ColorValue(styleColor)
                        var specified: ColorValue? = null
                        // A style colour equal to 16L is treated as not given, and the default
                        // colour is used instead.
                        if (styleColor != 16L) {
                            specified = color
                        }
                        val baseColor: Long
                        if (specified != null) {
                            baseColor = specified.packed
                        } else {
                            baseColor = ColorValue.DEFAULT
                        }
                        // The composing tint keeps the base colour at one fifth of its alpha. For
                        // example, a fully opaque base gives an alpha of 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, 14, baseColor))
                        val start = mapper.mapOffset(TextRangeValue.min(composing))
                        val end = mapper.mapOffset(TextRangeValue.max(composing))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(selectionValue.selection)) {
                        paint.setColor(highlightColor)
                        val selection = selectionValue.selection
                        val start = mapper.mapOffset(TextRangeValue.min(selection))
                        val end = mapper.mapOffset(TextRangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    val horizontalOverflow = layout.hasHorizontalOverflow()
                    val paragraphs = layout.paragraphs
                    val overflows = horizontalOverflow || layout.hasVerticalOverflow()
                    val input = layout.input
                    var clip = false
                    // Clipping is needed only when the text overflows in either direction and the
                    // input's overflow setting is not 3.
                    if (overflows && input.overflow != 3) {
                        clip = true
                    }
                    // Clip drawing to the layout size when the text overflows.
                    if (clip) {
                        val size = layout.size
                        // size holds the width in its high 32 bits and the height in its low 32
                        // bits. Each is rebuilt as float bits in the same position, so a width of
                        // 100 and height of 40 give a 100 by 40 rectangle at the origin.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = Rects.fromOffsetAndSize(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (widthBits shl 32)
                        )
                        // This save is paired with the restore in the finally block below, so the
                        // clip is removed even if painting throws.
                        canvas.save()
                        CanvasValue.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: TextDecorationValue.NONE
                    val shadowValue = spanStyle.shadow
                    val shadow = shadowValue ?: ShadowValue.NONE
                    val drawStyleValue = spanStyle.drawStyle
                    val drawStyle = drawStyleValue ?: FillStyle.INSTANCE
                    try {
                        // A brush foreground paints with the brush at the foreground's alpha, or 1
                        // when the foreground is unspecified. Otherwise the text is painted in a
                        // solid colour, which is the default colour when unspecified.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            ParagraphPainter.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            val color: Long
                            if (foreground !== unspecified) {
                                color = foreground.color()
                            } else {
                                color = ColorValue.DEFAULT
                            }
                            ParagraphPainter.paintWithColor(paragraphs, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            24 -> exportSpans(p0)
            // Resolves a range pick. With no start, or with both ends already set, the pick begins
            // a new range. With only a start, a pick on or after it completes the range, and an
            // earlier pick restarts it. For example, start 10 and pick 15 give (10, 15), while
            // pick 5 gives (5, null).
            25 -> {
                val start = firstArg as Long?
                val end = secondArg as Long?
                val function = thirdArg as Function2<Any?, Any?, Any?>
                val selected = p0 as Long
                val longValue = selected
                if (start == null && end == null || start != null && end != null) {
                    function.invoke(selected, null)
                } else if (start != null && longValue >= start) {
                    function.invoke(start, selected)
                } else {
                    function.invoke(selected, null)
                }
                Unit
            }
            // Same step handling as kind 4, but consumption is whatever the consumer returns for
            // the delta.
            26 -> {
                val previous = firstArg as Ref.FloatRef
                val consumer = secondArg as ScrollConsumer
                val velocity = thirdArg as Ref.FloatRef
                val step = p0 as AnimationStep
                val delta = ((step.valueState as ObservableState).value as Number).toFloat() - previous.element
                val consumed = consumer.consume(delta)
                previous.element = ((step.valueState as ObservableState).value as Number).toFloat()
                velocity.element = (step.velocity() as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    step.cancelAnimation()
                }
                Unit
            }
            27 -> buildMenu(p0)
            // Adds the entry to the snapshot list and returns a DisposeCallback holding the
            // registry, entry and list, which the caller runs when the entry goes away.
            28 -> {
                val list = firstArg as SnapshotStateList<Any?>
                val entry = secondArg as RegisteredEntry
                val registry = thirdArg as EntryRegistry
                list.add(entry)
                DisposeCallback(registry, entry, list, 3)
            }
            else -> {
                val measureScope: LayoutMeasureScope = firstArg as NodeMeasureScope
                val node = secondArg as DraggableAnchorsNode
                val placeable = thirdArg as MeasuredPlaceable
                val placement = p0 as PlacementHandle
                val lookingAhead = measureScope.isLookingAhead
                val draggableState = node.draggableState
                val offset: Float
                if (lookingAhead) {
                    offset = draggableState.d().d(node.draggableState.h.value)
                } else {
                    offset = draggableState.g()
                }
                val orientation = node.orientation
                // Horizontal orientation puts the offset on x, and vertical puts it on y. For
                // example, an offset of 12.6 in a horizontal node places at (13, 0) after
                // rounding.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                // relativePlacement is turned on only around this one place call and turned off
                // right after it.
                placement.relativePlacement = true
                placement.place(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
                placement.relativePlacement = false
                Unit
            }
        }
    }
}
