/*
 * Holds one untyped target plus an integer kind, and implements many unrelated interfaces on top
 * of that pair. Each method casts target to the one type it needs, so a method works only on an
 * instance built with a matching target. On any other instance the cast throws ClassCastException.
 * The secondary constructors decide the pairing: a metric instrument, a database provider, a
 * BufferedSink, a parsed list iterator, or a default object picked by kind. toString is the only
 * method that switches on kind. Everything else relies on target's runtime type, and runAndWatch
 * may replace target partway through.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f
import androidx.recyclerview.widget.j

import com.apollographql.apollo.exception.ApolloGraphQLException
import com.telmelia.logging.logger.LogLevel
import com.twilio.voice.LogParameters
import com.twilio.voice.LoggerInterface

import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.InstrumentValueType

import java.io.OutputStream
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

import okio.BufferedSink
import okio.ByteString

import org.json.JSONException
import org.json.JSONObject

/**
 * target is a var because the string constructor assigns it after delegation and runAndWatch swaps
 * it for a promoted manager.
 */
open class TypedDelegate(@JvmField var target: Any?, @JvmField val kind: Int) :
    JsonAdapter,
    ByteEncodable,
    LogLevelSource,
    NamedField,
    ChildBoundsCallback,
    RequestBuilder,
    EncodableBuilder,
    DatabaseOpener,
    FlowUseCase,
    LoggerInterface {

    /**
     * Wraps a new up-down counter of long values named s. Kind 16 routes toString to that
     * instrument's describe.
     */
    constructor(meterState: MeterProviderState, s: String) : this(
        MetricInstrument(s, InstrumentType.UP_DOWN_COUNTER, InstrumentValueType.LONG, meterState),
        16
    )

    /**
     * Kind 21 marks a database-provider target, which is the one findItem expects.
     */
    constructor(databaseProvider: DatabaseProvider) : this(databaseProvider, 21)

    /**
     * kind picks the default target: 9 gives an empty pointer history, 15 the default
     * instrumentation config, 19 a new MappedValueSet, and any other value a new
     * ReentrantReadWriteLock. For example, kind 3 yields a lock for runWithWriteLock.
     */
    constructor(kind: Int) : this(
        when (kind) {
            9 -> LongSparseArray2<PointerHistoryEntry>(null)
            15 -> InstrumentationConfig.DEFAULT
            19 -> MappedValueSet()
            else -> ReentrantReadWriteLock()
        },
        kind
    )

    /**
     * flag is ignored, and target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Reads the iterator set by the string constructor. Once it is exhausted, each call returns a
     * fresh empty list instead of throwing.
     */
    fun nextList(): List<String> {
        val iterator = target as Iterator<List<String>>
        return if (iterator.hasNext()) iterator.next() else ArrayList(0)
    }

    // Splits the text into groups on ';' and items on ',', skipping characters escaped with '\'.
    constructor(s: String) : this(null, 29) {
        // Worked example: "a,b;c" yields [["a","b"],["c"]] and ";" yields [[],[]]. An empty string
        // yields no groups, so nextList returns an empty list from the first call.
        val list: List<List<String>>
        if (s.isEmpty()) {
            list = ArrayList(0)
        } else {
            val groups = ArrayList<ArrayList<String>>()
            var current = ArrayList<String>()
            groups.add(current)
            var start = 0
            var escaped = false
            // The character after a backslash is skipped, so an escaped ',' or ';' never splits.
            // The backslash stays inside the raw range handed to EscapeCodec.unescape.
            for (index in 0 until s.length) {
                if (escaped) {
                    escaped = false
                } else {
                    val ch = s[index]
                    if (ch == ',') {
                        current.add(EscapeCodec.unescape(start, index, s))
                    } else if (ch == ';') {
                        val part = EscapeCodec.unescape(start, index, s)
                        // An empty part is dropped only while the group is still empty. So "a,;"
                        // keeps a trailing "" and yields [["a",""],[]].
                        if (!current.isEmpty() || part.length != 0) {
                            current.add(part)
                        }
                        current = ArrayList()
                        groups.add(current)
                    } else {
                        if (ch == '\\') {
                            escaped = true
                        }
                        // Ordinary characters skip the start update, so they extend the current
                        // item.
                        continue
                    }
                    start = index + 1
                }
            }
            // The text after the last separator closes the final group under the same empty-part
            // rule.
            val last = EscapeCodec.unescape(start, s.length, s)
            if (!current.isEmpty() || last.length != 0) {
                current.add(last)
            }
            list = groups
        }
        // Assigned after delegation because the delegated constructor had to receive null first.
        target = list.iterator()
    }

    /**
     * Kind 15 prints the config and kind 16 asks the instrument to describe itself under this
     * class's simple name. Any other kind uses the default Object string.
     */
    override fun toString(): String = when (kind) {
        15 -> "SdkConfigProvider{instrumentationConfig=${target as InstrumentationConfig?}}"
        16 -> (target as MetricInstrument).describe(this::class.java.simpleName)
        else -> super.toString()
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * The message embeds the current target's string form.
     */
    override fun overwriteMessage(): String {
        return "attempted to overwrite the existing value '$target'"
    }

    override fun size(): Int {
        return (target as MappedValueSet).count
    }

    constructor(sink: BufferedSink) : this(sink, 11)

    /**
     * A provider with no database name accepts only ":memory:". A named provider accepts an exact
     * match or the same last path segment, so a configured "/data/db/app.db" accepts a request for
     * "app.db". On any mismatch it reports the error and then returns null.
     */
    override fun findItem(s: String): SqlDatabase? {
        val provider = (target as DatabaseProvider)
        val databaseName = provider.databaseName
        if (databaseName == null) {
            if (s != ":memory:") {
                DriverChecks.reportError(
                    "This driver is configured to open an in-memory database but a file-based named '$s' was requested."
                )
                return null
            }
        } else if (databaseName != s && databaseName.substringAfterLast('/') != s.substringAfterLast('/')) {
            IndexedLambda.reportError(
                "This driver is configured to open a database named '",
                provider.databaseName,
                "' but '",
                s,
                "' was requested."
            )
            return null
        }
        return androidx.sqlite.driver.a(provider.writableDatabase)
    }

    /**
     * The value must be a List. Each element goes through the target adapter in order inside a
     * single JSON array.
     */
    override fun write(writer: JsonWriter2, di: KeyedConfig, value: Any?) {
        value as List<*>
        writer.beginArray()
        value.forEach { holster ->
            (target as JsonAdapter).write(
                writer,
                di,
                holster
            )
        }
        writer.endArray()
    }

    /**
     * Reads elements until the array ends, each through the target adapter. Only
     * ApolloGraphQLException triggers the drain below; other exceptions propagate with the reader
     * left inside the array.
     */
    override fun read(t: JsonReader2, di: KeyedConfig): Any? {
        t.beginArray()
        val list = mutableListOf<Any?>()
        try {
            while (t.hasNext()) {
                list.add((target as JsonAdapter).read(t, di))
            }
            t.endArray()
            return list
        } catch (e: ApolloGraphQLException) {
            // Drain the rest of the array so the reader stays consistent before rethrowing.
            while (t.hasNext()) {
                t.skipValue()
            }
            t.endArray()
            throw e
        }
    }

    override fun attributeKeys(): Set<Any> {
        return emptySet()
    }

    /**
     * Passes names.indexOf(name) plus the offset to trySet, and maps any Int result back by
     * subtracting the offset. With offset 1 and names ["x","y"], "y" sends 2, and a result of 2
     * returns "y". A null result returns null.
     */
    override fun process(holder: Any?, fieldName: Any?): Any? {
        val name = fieldName as String
        val field = target as kotlinx.datetime.internal.format.b<*>
        val a3 = field.a_3
        val accessor = a3.accessor
        val names = field.b
        val number = accessor.trySet(holder, names.indexOf(name) + a3.offset) as Int?
        if (number != null) {
            return names[number - a3.offset] as String
        }
        return null
    }

    override fun getName(): String {
        return (target as kotlinx.datetime.internal.format.b<*>).c
    }

    /**
     * Builds one sample per current pointer, keyed by id. History is read before it is updated, so
     * the "previous" values come from that pointer's prior event. Example: a pointer goes down at
     * 100, moves at 116 and lifts at 132. The first sample has previous uptime 100 and not
     * pressed. The second has previous 100 and pressed. The third has previous 116 and pressed,
     * after which its entry is removed.
     */
    fun mergeEntries(entries: RecentEmojiStore, density: androidx.compose.ui.platform.c): MultiRoleHolder2 {
        val history = target as LongSparseArray2<PointerHistoryEntry>

        val current = entries.pointers as List<PointerEventData>

        val result = LongSparseArray2<PointerSample>(current.size)

        for (index in current.indices) {
            val pointerInputEvent = current[index]
            val eventPointerId = pointerInputEvent.id

            val prevEvent = history.get(eventPointerId)

            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // With no history for this id, the previous values copy the current uptime and
            // position, and pressed is false.
            if (prevEvent == null) {
                previousUptime = pointerInputEvent.uptime
                previousPosition = pointerInputEvent.position
                previousPressed = false
            } else {
                previousUptime = prevEvent.uptime
                previousPressed = prevEvent.down
                // The stored screen position is converted through density.H before use.
                previousPosition = density.H(prevEvent.positionOnScreen)
            }

            result.put(
                pointerInputEvent.id,
                PointerSample(
                    pointerInputEvent.id,
                    pointerInputEvent.uptime,
                    pointerInputEvent.position,
                    pointerInputEvent.down,
                    pointerInputEvent.pressure,
                    previousUptime,
                    previousPosition,
                    previousPressed,
                    pointerInputEvent.type,
                    pointerInputEvent.activeHover,
                    pointerInputEvent.historical,
                    pointerInputEvent.scrollDelta,
                    pointerInputEvent.originalEventPosition,
                    pointerInputEvent.classification
                )
            )

            // Only pointers that are down stay in history. A release removes the entry, so the
            // next press starts fresh.
            if (pointerInputEvent.down) {
                history.put(
                    eventPointerId,
                    PointerHistoryEntry(pointerInputEvent.uptime, pointerInputEvent.positionOnScreen, pointerInputEvent.down)
                )
            } else {
                history.remove(eventPointerId)
            }
        }

        return MultiRoleHolder2(result, entries)
    }

    /**
     * Empties the set's values, so size reports count afterward.
     */
    override fun reset() {
        (target as MappedValueSet).values.clear()
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun addAll(collection: Collection<*>): EncodableBuilder {
        (target as MappedValueSet).addAll(collection)
        return this
    }

    override fun writeTo(stream: OutputStream) {
        val mapped = target as MappedValueSet
        // Writes the count as a varint prefix before the entries, so a reader has to consume the
        // count first.
        VarintWriter.writeVarint(stream, mapped.count)
        mapped.writeTo(stream)
    }

    /**
     * A null target is reported before the cast. If a single-channel manager already tracks a
     * different channel, it is promoted: its subscriptions move to a ReceivingState under the old
     * channel, and the new manager replaces target. The block then runs in a nested snapshot that
     * observes reads for this channel.
     */
    fun runAndWatch(channel: Channel<*>, block: () -> Any?): Any? {
        if (target == null) {
            RuntimeChecks.reportError("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as EmojiPaletteBase?
        if (manager is SingleChannelManager) {
            val specificManager = manager
            val currentChannel: SendChannel<*>? = specificManager.channel
            if (currentChannel != null && currentChannel != channel) {
                val newMgr = ReceivingState()
                val c: SendChannel<*>? = specificManager.channel
                if (c == null) {
                    RuntimeChecks.reportError(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second"
                    )
                }
                val n = specificManager.subscribers
                val buffer = newMgr.pending
                if (n == null) {
                    // A null subscriber set means the manager holds exactly one subscriber, which
                    // is paired with the old channel.
                    buffer.add(ChannelSubscription(c, specificManager.subscriber))
                } else {
                    // Walk every occupied slot of the hash set, eight metadata bytes per word.
                    val b = n.elements
                    val a = n.metadata
                    // Words before lastIndex scan all 8 bytes, while the word at lastIndex scans
                    // 7. For example, index 0 with lastIndex 0 gives 8 - 1 = 7. Only bytes below
                    // 128 add a subscription.
                    val lastIndex = a.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = a[index]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val byteLength = 8 - ((index - lastIndex).inv() ushr 31)
                                for (byteIndex in 0 until byteLength) {
                                    if ((slot and 0xffL) < 128L) {
                                        val slotIndex = (index shl 3) + byteIndex
                                        buffer.add(ChannelSubscription(c, b[slotIndex]))
                                    }
                                    slot = slot shr 8
                                }
                                if (byteLength != 8) break
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                }
                // The new manager is activated before the old one is disposed, and target is
                // swapped only after both steps.
                newMgr.activate()
                specificManager.dispose()
                this.target = newMgr
            }
        }
        val active = this.target as EmojiPaletteBase
        val readObserver = active.readObserverFor(channel)
        val snapshot = SnapshotRegistry.current().takeNestedSnapshot(readObserver)
        active.onWatchStarted(channel)
        // The inner finally restores the previous current snapshot even if the block throws, and
        // the outer finally disposes the nested snapshot. onWatchFinished runs only when the block
        // returns normally.
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.onWatchFinished()
        return result
    }

    /**
     * This thread's read holds are released before the write lock is taken, because a read lock
     * cannot be upgraded to a write lock. They are re-taken before the write lock is released.
     * Example: with 2 read holds, it releases 2, writes, re-locks 2, then unlocks. If the thread
     * already holds the write lock, nothing is released.
     */
    fun <T> runWithWriteLock(block: () -> T): T =
        (target as ReentrantReadWriteLock).run {
            val readLock = readLock()
            val writeLock = writeLock()
            val readHoldCount = if (writeHoldCount == 0) readHoldCount else 0
            repeat(readHoldCount) { readLock.unlock() }
            writeLock.lock()
            try {
                block()
            } finally {
                repeat(readHoldCount) { readLock.lock() }
                writeLock.unlock()
            }
        }

    fun writeByteString(str: ByteString) {
        (target as BufferedSink).write(str)
    }

    /**
     * Writes 7 bits per byte, low bits first, setting the high bit on every byte except the last.
     * 300 becomes 0xAC 0x02. Because of ushr, a negative value ends after 5 bytes.
     */
    fun writeVarInt(value: Int) {
        var i = value
        val p = target as BufferedSink
        while (i and 0x7f.inv() != 0) {
            p.writeByte(i.and(0x7f) or 0x80)
            i = i ushr 7
        }
        p.writeByte(i)
    }

    /**
     * Works the same way for longs: 7 bits per byte, so a negative value takes 10 bytes.
     */
    fun writeVarLong(value: Long) {
        var l = value
        val p = target as BufferedSink
        while (l and 0x7fL.inv() != 0L) {
            p.writeByte(l.toInt() and 0x7f or 0x80)
            l = l ushr 7
        }
        p.writeByte(l.toInt())
    }

    /**
     * Mutates the shared instrument's id and returns this for chaining. withLabel does the same
     * with the label.
     */
    override fun withId(id: String): RequestBuilder {
        return apply {
            (target as MetricInstrument).id = id
        }
    }

    override fun getLogLevel(): LogLevel {
        return LoggingConfig.shared.level
    }

    override fun build(): MetricsSource {
        return (target as MetricInstrument).build(IndexedLambda(20)) as MetricsSource
    }

    override fun withLabel(name: String): RequestBuilder {
        return apply {
            (target as MetricInstrument).label = name
        }
    }

    /**
     * Empty messages are dropped before the enabled check. FATAL and ERROR go to error, WARNING to
     * warn, and every other level to info, each prefixed with the module name.
     */
    override fun log(parameters: LogParameters) {
        val message = parameters.message
        if (message.isEmpty()) return
        val log = "[Twilio] ${parameters.module.name} ${parameters.message}"
        if (!((target as LoggingEnabledCheck).invoke() as Boolean)) return
        when (parameters.level) {
            com.twilio.voice.LogLevel.FATAL, com.twilio.voice.LogLevel.ERROR ->
                AppLogger.error(log, context = LogContextLambda(7))
            com.twilio.voice.LogLevel.WARNING -> AppLogger.warn(log, context = LogContextLambda(8))
            else -> AppLogger.info(log, context = LogContextLambda(9))
        }
    }

    /**
     * Returns early when the scale is at or above the maximum and f2 is at least 1, or at or below
     * the minimum and f2 is at most 1. Otherwise the full factor f2 is applied around the pivot
     * (f3, f4) and the matrix is re-applied.
     */
    fun boundZoomBy(f2: Float, f3: Float, f4: Float) {
        val target = (target as ZoomableImageController)
        if (!(target.currentScale() < target.maxScale) && !(f2 < 1.0f) ||
            !(target.currentScale() > target.minScale) && !(f2 > 1.0f)
        ) {
            return
        }
        target.drawMatrix.postScale(f2, f2, f3, f4)
        target.applyMatrix()
    }

    /**
     * Params must be EmptyUseCaseParams, or the cast throws. Templates are observed for the
     * request's account id.
     */
    override fun observeRepository(request: UseCaseRequest, params: UseCaseParams): Flow<*> {
        params as EmptyUseCaseParams
        val accountId = request.accountId

        return ((target as ContactSuggestionSource) as com.telmelia.data.implementation.repository.ContactItemTemplateRepository)
            .observeTemplates(accountId)
    }

    /**
     * Hands this instance back to UseCaseFlows.observe along with the checked params and account
     * id.
     */
    override fun observeItems(params: UseCaseParams, accountId: AccountId): Flow<*> {
        val emptyParams = params as EmptyUseCaseParams
        return UseCaseFlows.observe(this, emptyParams, accountId)
    }

    override fun getExtras(params: UseCaseParams): Map<*, *> {
        params as EmptyUseCaseParams
        return emptyMap<Any, Any>()
    }

    /**
     * A missing "settings_version" throws JSONException. Only version 3 uses
     * DiagnosticsFacade(28); any other version logs an error and falls back to
     * SuggestionRequestAdapter.
     */
    @Throws(JSONException::class)
    fun parseSettings(jsonObject: JSONObject): SettingsData {
        val version = jsonObject.getInt("settings_version")

        val deserializer: SettingsParser = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform"
                        + " for settings version "
                        + version
                        + ". Using default settings values.",
                null
            )

            SuggestionRequestAdapter()
        } else {
            DiagnosticsFacade(28)
        }

        return deserializer.fromJson(target as BoundedCache, jsonObject)
    }

    override fun getUseCaseName(): String {
        return "ObserveContactItemTemplatesUseCase"
    }

    /**
     * Widens the value from f.J by the view's bottom margin. indexOfView below narrows f.P's value
     * by the top margin.
     */
    override fun indexOfViewInParent(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return f.J(view) + layoutParams.bottomMargin
    }

    override fun indexOfView(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return f.P(view) - layoutParams.topMargin
    }

    /**
     * Returns l0 minus the bottom padding of the target.
     */
    override fun lastChildIndex(): Int {
        val layoutManager = target as f
        return layoutManager.l0 - layoutManager.paddingBottom
    }

    override fun childCount(): Int {
        return (target as f).paddingTop
    }

    override fun getChildAt(index: Int): View {
        return (target as f).F(index)
    }

    /**
     * The holder is not recyclable while it animates. Without a pre-layout position, or with an
     * unchanged one, the view is reset, made fully transparent and queued as an addition.
     * Otherwise a move from the old to the new position is requested. recycler.W() runs only when
     * something was queued.
     */
    fun animateAppearance(
        holder: j,
        preLayoutInfo: ItemLayoutInfo?,
        postLayoutInfo: ItemLayoutInfo,
    ) {
        val recycler = (target as RecyclerView)
        holder.setIsRecyclable(false)
        val info = recycler.L0 as PendingItemAnimator
        val animating: Boolean
        if (preLayoutInfo == null || preLayoutInfo.left == postLayoutInfo.left && preLayoutInfo.top == postLayoutInfo.top) {
            info.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            info.pendingAdditions.add(holder)
            animating = true
        } else {
            animating = info.animateMove(
                holder,
                preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top
            )
        }
        if (animating) {
            recycler.W()
        }
    }

    /**
     * A missing post-layout position falls back to the view's current left and top. Removed
     * holders, or ones that did not move, are queued as removals. Otherwise the view is first laid
     * out at the new position and then animated from the old one.
     */
    fun animateDisappearance(
        holder: j,
        preLayoutInfo: ItemLayoutInfo,
        postLayoutInfo: ItemLayoutInfo?,
    ) {
        val recycler = (target as RecyclerView)
        recycler.i.m(holder)
        recycler.h(holder)
        holder.setIsRecyclable(false)
        val info = recycler.L0 as PendingItemAnimator
        val preLeft = preLayoutInfo.left
        val preTop = preLayoutInfo.top
        val itemView = holder.itemView
        val postLeft = if (postLayoutInfo == null) itemView.left else postLayoutInfo.left
        val postTop = if (postLayoutInfo == null) itemView.top else postLayoutInfo.top
        val animating: Boolean
        if (holder.isRemoved || preLeft == postLeft && preTop == postTop) {
            info.resetAnimation(holder)
            info.pendingRemovals.add(holder)
            animating = true
        } else {
            itemView.layout(postLeft, postTop, postLeft + itemView.width, postTop + itemView.height)
            animating = info.animateMove(holder, preLeft, preTop, postLeft, postTop)
        }
        if (animating) {
            recycler.W()
        }
    }
}
