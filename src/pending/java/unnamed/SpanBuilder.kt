/*
 * One class serves several unrelated roles by storing differently typed objects in six untyped
 * fields. The EmojiConfig constructor sets up emoji processing: a read-write lock, a callback set,
 * a main-thread Handler and a StateObserver, with loading scheduled at once. The no-argument
 * constructor prepares a VIEW Intent for buildCustomTabsIntent. The span-builder overrides treat
 * builder as a RequestBuilder, keep the operation name in scratch and an analytics flag in
 * loadState. The listener methods use builder as a monitor, scratch as a listener map, bundle as a
 * dispatcher set and helper as an AtomicReference. Each method works only on an instance whose
 * fields were filled for its role, because every cast fails otherwise.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.api.trace.SpanKind
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

// The fields are shared by the emoji processing, custom-tabs intent, listener and span-builder roles.
internal class SpanBuilder : ListenerRegistry, OtelSpanBuilder {
    @JvmField
    var builder: Any? = null
    @JvmField
    var helper: Any? = null
    @JvmField
    var loadState: Int = 0
    @JvmField
    var instantAppsEnabled: Boolean = false
    @JvmField
    var scratch: Any? = null
    @JvmField
    var bundle: Any? = null

    /**
     * loadState starts at 3 and is reset to 0 under the write lock before loading is scheduled.
     * Any failure thrown while scheduling is routed to onLoadFailure, which also notifies pending
     * callbacks.
     */
    constructor(emojiConfig: EmojiConfig) {
        builder = ReentrantReadWriteLock()
        loadState = 3
        this.instantAppsEnabled = emojiConfig.replaceAll
        val config = emojiConfig.metadataLoader as DataCollectionConfig
        scratch = Handler(Looper.getMainLooper())
        helper = InitCallbackSet(0)
        val stateObserver = StateObserver(this)
        bundle = stateObserver

        val writeLock = builder as ReentrantReadWriteLock
        writeLock.writeLock().lock()
        try {
            loadState = 0
        } finally {
            writeLock.writeLock().unlock()
        }
        // Scheduling happens only if no other writer has changed the state since it was reset just
        // above.
        if (getLoadState() == 0) {
            try {
                config.schedule(MultiRoleHolder(stateObserver, 25))
            } catch (throwable: Throwable) {
                onLoadFailure(throwable)
            }
        }
    }

    /**
     * Sets up the custom-tabs role. loadState 0 becomes the share-state extra, and
     * instantAppsEnabled true becomes the instant-apps extra in buildCustomTabsIntent.
     */
    constructor() {
        builder = Intent("android.intent.action.VIEW")
        helper = ColorSchemeDefaults(10)
        loadState = 0
        instantAppsEnabled = true
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int)

    /**
     * Resolves the span in the context into a span context to add as a step. A SpanSnapshotImpl
     * supplies its context directly. Any other span must be valid and convertible; a
     * NumberFormatException during conversion is logged at debug level and the link is dropped.
     */
    override fun addLink(context: OtelContext): OtelSpanBuilder {
        val logger = bundle as SdkLogger
        val spanContext: OtelSpan = TraceSpan.fromContext(context).build()
        val toLoadStrategy: OtelSpanContext?

        if (spanContext is SpanSnapshotImpl) {
            toLoadStrategy = spanContext.context
        } else {
            toLoadStrategy = if (spanContext.isValid()) {
                try {
                    SparseBitSet(spanContext)
                } catch (e: NumberFormatException) {
                    (logger as DefaultSdkLogger).log(Level.DEBUG, Target.MAINTAINER, MessageProvider(spanContext, 3), null, false, null)
                    null
                }
            } else null
        }

        if (toLoadStrategy != null) {
            (builder as RequestBuilder).addStep(toLoadStrategy)
        }

        return this
    }

    /**
     * In this role instantAppsEnabled records whether a span kind was set, so a builder without
     * one defaults to INTERNAL. A null operation name and an analytics flag of -1 are both left
     * unencoded.
     */
    override fun build(): TraceSpan {
        if (!instantAppsEnabled) {
            setSpanKind(SpanKind.INTERNAL)
        }
        val started: StartedSpan = (builder as RequestBuilder).start()
        val operationName = scratch as String?
        if (operationName != null) {
            started.encodeString(operationName)
        }
        val analyticsFlag = loadState
        if (analyticsFlag != -1) {
            started.encodeInt(analyticsFlag)
        }
        return OpenTelemetrySpan(started, helper as SpanClock)
    }

    /**
     * Both offsets are relative to loadState, which indexes into two different node lists. Nodes
     * count as the same when they are the same object or share a runtime class.
     */
    fun isSameEmojiAt(a: Int, b: Int): Boolean {
        val first = (helper as NodeList).nodes[loadState.plus(a)] as FoldableElement
        val second = (scratch as NodeList).nodes[loadState.plus(b)] as FoldableElement
        return first == second || (first.javaClass == second.javaClass)
    }

    /**
     * STRING values go through setAttribute, so the special keys are still recognised. The four
     * array types are flattened into one attribute per element: key "tags" with ["a", "b"] becomes
     * "tags.0" = "a" and "tags.1" = "b". An empty list still records the bare key, and a value of
     * those types that is not a List is not stored.
     */
    override fun setAttributeKey(key: OtelAttributeKey, value: Any?): OtelSpanBuilder {
        val spanAttributesBuilder = builder as RequestBuilder
        val lastType: AttributeType = key.type

        val attributeKey: String = key.key
        when (lastType.ordinal) {
            0 -> setAttribute(attributeKey, value as String?)
            4, 5, 6, 7 -> {
                if (value is List<*>) {
                    if (value.isEmpty()) {
                        spanAttributesBuilder.putValue("", attributeKey)
                    } else {
                        for (i in value.indices) {
                            spanAttributesBuilder.putValue(value[i], "$attributeKey.$i")
                        }
                    }
                }
            }
            else -> {
                spanAttributesBuilder.putValue(value, attributeKey)
            }
        }
        return this
    }

    /**
     * Builds the launch intent from the fields set by the no-argument constructor. The session
     * extra is always present, even when it holds a null binder. Caller-supplied extras in bundle
     * are applied after the fixed ones.
     */
    fun buildCustomTabsIntent(): CaptureSessionBase {
        val intent = builder as Intent
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", instantAppsEnabled)

        intent.putExtras(Bundle())

        val extras = bundle as Bundle?
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", loadState)

        // Only the first locale of the adjusted default list is used. An existing Accept-Language
        // header in the headers bundle is never overwritten.
        val localeList = LocaleList.getAdjustedDefault()

        val localeTag = if (localeList.size() > 0) { localeList.get(0).toLanguageTag() } else { null }

        if (!TextUtils.isEmpty(localeTag)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }

            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", localeTag)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }

        val sdkVersion = Build.VERSION.SDK_INT

        // On API 34 and above the ActivityOptions are created lazily and kept in scratch. The API
        // 36 block below then reuses the same object rather than creating a second one.
        if (sdkVersion >= 34) {
            var options = scratch as ActivityOptions?
            if (options == null) {
                options = ActivityOptions.makeBasic()
            }
            scratch = options

            ActivityOptionsApi34.configure(options)
        }

        if (sdkVersion >= 36) {
            var options = scratch as ActivityOptions?
            if (options == null) {
                options = ActivityOptions.makeBasic()
            }
            scratch = options
            // Background interaction stays enabled unless the intent explicitly carries the
            // disable extra set to true.
            val enableInteraction = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)

            ActivityOptionsApi36.setBackgroundInteraction(options, enableInteraction)
        }

        // Stays null when no options were created, for example below API 34 with nothing already
        // stored in scratch.
        val startAnimations: Bundle? = (scratch as ActivityOptions?)?.toBundle()

        return CaptureSessionBase(intent, startAnimations, false)
    }

    /**
     * Reads loadState under the shared read lock, so it sees the value most recently published by
     * the constructor or onLoadFailure.
     */
    fun getLoadState(): Int {
        val rwLock = builder as ReentrantReadWriteLock
        rwLock.readLock().lock()
        try {
            return loadState
        } finally {
            rwLock.readLock().unlock()
        }
    }

    /**
     * Holds the same monitor as addListener, so a listener is never removed while it is being
     * replaced. Its dispatcher is deactivated before leaving the set, so it stops delivering.
     */
    override fun removeListener(listener: ResultCallback) {
        synchronized(builder!!) {
            val remove = (scratch as HashMap<Any?, Any?>).remove(listener) as LatestValueDispatcher?
            if (remove != null) {
                remove.active.set(false)
                (bundle as CopyOnWriteArraySet<Any?>).remove(remove)
            }
        }
    }

    /**
     * Registering a listener twice replaces its old dispatcher, which is deactivated first. The
     * map and set therefore keep at most one active dispatcher per listener.
     */
    override fun addListener(executor: Executor, listener: ResultCallback) {
        val newDispatcher = synchronized(builder!!) {
            val existing = (scratch as HashMap<Any?, Any?>).remove(listener) as LatestValueDispatcher?
            if (existing != null) {
                existing.active.set(false)
                (bundle as CopyOnWriteArraySet<Any?>).remove(existing)
            }

            val created = LatestValueDispatcher(helper as AtomicReference<Any?>, executor, listener)
            (scratch as HashMap<Any?, Any?>).put(listener, created)
            (bundle as CopyOnWriteArraySet<Any?>).add(created)
            created
        }

        // Runs after leaving the synchronized block, so the initial delivery happens without
        // holding the monitor.
        newDispatcher.dispatch(0)
    }

    /**
     * Sets state 2, then copies and clears the pending callbacks under the write lock, so each
     * pending callback is taken exactly once. The copy is then posted to the main-thread handler
     * along with the state and the error.
     */
    fun onLoadFailure(throwable: Throwable) {
        val pending = helper as InitCallbackSet
        val list = ArrayList<Any?>()

        val wLock = builder as ReentrantReadWriteLock
        wLock.writeLock().lock()
        try {
            loadState = 2
            list.addAll(pending)
            pending.clear()
        } finally {
            wLock.writeLock().unlock()
        }

        (scratch as Handler).post(InitCallbackDispatch(list, loadState, throwable))
    }

    override fun setNoParent(): OtelSpanBuilder {
        (builder as RequestBuilder).addStep(null)
        (builder as RequestBuilder).resetParent()
        return this
    }

    /**
     * Wraps emoji sequences in the range 0 until end in EmojiGlyphSpan and returns either a
     * spannable copy or the input itself. It requires load state 1. Null input is returned as is,
     * and empty input or an end of 0 returns the input unchanged. Precomputed text is logged and
     * yields null.
     */
    fun processText(sequence: CharSequence?, endParam: Int): CharSequence? {

        var charSequence: CharSequence? = sequence
        Checks.checkState(getLoadState() == 1, "Not initialized yet")
        Checks.checkNonNegative(0, "start cannot be negative")
        Checks.checkNonNegative(endParam, "end cannot be negative")
        Checks.checkNonNegative(Integer.MAX_VALUE, "maxEmojiCount cannot be negative")
        Checks.checkArgument(endParam >= 0, "start should be <= than end")

        var end: Int = endParam

        if (sequence == null) {
            return sequence
        }

        Checks.checkArgument(sequence.length >= 0, "start should be < than charSequence length")
        Checks.checkArgument(end <= sequence.length, "end should be < than charSequence length")

        if (sequence.length != 0 && end != 0) {
            val replaceAll: Boolean = instantAppsEnabled

            val first = (bundle as StateObserver).processor as EmojiReplacer

            val isPrecomputed: Boolean = sequence is PrecomputedCharSequence
            if (isPrecomputed) {
                ErrorLogger.logError()
                return null
            }

            l1@ do {
                var spannable: Spannable? = null
                try {
                    // A plain Spanned is copied only if it already has a glyph span at or before
                    // end. nextSpanTransition returns the limit end + 1 when there is none, so
                    // such input stays unwrapped until a match needs a span.
                    if (!isPrecomputed && sequence !is Spannable) {
                        spannable = if (sequence is Spanned &&
                            sequence.nextSpanTransition(-1, end + 1, EmojiGlyphSpan::class.java) <= end
                        ) {
                            SpannableString(sequence)
                        } else {
                            null
                        }
                    } else {
                        spannable = sequence as Spannable
                    }

                    val spans: Array<EmojiGlyphSpan>? = spannable?.getSpans(0, end, EmojiGlyphSpan::class.java)
                    var position: Int

                    // Removes existing glyph spans in the range, except those starting exactly at
                    // end, and widens end to cover their ends, so they are rebuilt by the scan
                    // below.
                    if (spannable != null && spans != null && spans.isNotEmpty()) {
                        position = 0
                        for (span in spans) {
                            val start: Int = spannable.getSpanStart(span)
                            val spanEnd: Int = spannable.getSpanEnd(span)
                            if (start != end) {
                                spannable.removeSpan(span)
                            }
                            position = Math.min(start, position)
                            end = Math.max(spanEnd, end)
                        }
                    } else {
                        position = 0
                    }

                    if (position == end || position >= sequence.length) {
                        break@l1
                    }

                    val monoStepMatcher = EmojiSequenceMatcher((first.metadata as EmojiMetadata).rootNode as EmojiNode, 1)

                    var currentCodePoint = Character.codePointAt(sequence, position)

                    var lastCodePoint: Int = position

                    var replaceCount: Int = 0
                    // Step result 1 advances the match start by one code point and restarts
                    // scanning there. Result 2 consumes the current code point into the candidate.
                    // Result 3 completes a match from lastCodePoint to position, which is then
                    // spanned unless replaceAll is off and checkGlyph accepts the existing glyph.
                    while (position < end && replaceCount < Integer.MAX_VALUE) {
                        val matchCondition: Int = monoStepMatcher.step(currentCodePoint)
                        if (matchCondition == 1) {
                            lastCodePoint += Character.charCount(Character.codePointAt(sequence, lastCodePoint))
                            if (lastCodePoint < end) {
                                currentCodePoint = Character.codePointAt(sequence, lastCodePoint)
                            }
                            position = lastCodePoint
                        } else if (matchCondition == 2) {
                            position += Character.charCount(currentCodePoint)
                            if (position < end) {
                                currentCodePoint = Character.codePointAt(sequence, position)
                            }
                        } else if (matchCondition == 3) {
                            if (replaceAll || !first.checkGlyph(sequence, lastCodePoint, position, (monoStepMatcher.flushNode as EmojiNode).emojiData)) {
                                // The spannable copy is created only when the first span is
                                // needed, so text without emoji is returned without copying.
                                if (spannable == null) {
                                    spannable = SpannableString(sequence)
                                }
                                spannable.setSpan(
                                    EmojiGlyphSpan((monoStepMatcher.flushNode as EmojiNode).emojiData),
                                    lastCodePoint,
                                    position,
                                    33
                                )
                                replaceCount += 1
                            }
                            lastCodePoint = position
                        }
                    }

                    // Flush a match that is still pending at the end of the range.
                    if (monoStepMatcher.state == 2 &&
                        (monoStepMatcher.currentNode as EmojiNode).emojiData != null &&
                        (monoStepMatcher.matchLength > 1 || monoStepMatcher.needsVariationSelector()) &&
                        replaceCount < Integer.MAX_VALUE &&
                        (replaceAll || !first.checkGlyph(sequence, lastCodePoint, position, (monoStepMatcher.currentNode as EmojiNode).emojiData))
                    ) {
                        if (spannable == null) {
                            spannable = SpannableString(sequence)
                        }
                        spannable.setSpan(EmojiGlyphSpan((monoStepMatcher.currentNode as EmojiNode).emojiData), lastCodePoint, position, 33)
                    }
                } catch (e2: Throwable) {
                    if (!isPrecomputed) {
                        throw e2
                    }
                    ErrorLogger.logError()
                    return null
                }

                // Returns the spanned copy when one was made, otherwise the original sequence.
                if (spannable != null) {
                    charSequence = spannable
                }

                if (!isPrecomputed) {
                    return charSequence
                }
                ErrorLogger.logError()
                return null
            } while (false)

            if (isPrecomputed) {
                ErrorLogger.logError()
                return null
            }
        }
        return sequence
    }

    /**
     * The timestamp is divided by 1000 before being passed on, so 5000 becomes 5.
     */
    override fun setTimestamp(timestamp: Long): OtelSpanBuilder {
        (builder as RequestBuilder).setTimeoutMillis(timestamp / 1000)
        return this
    }

    /**
     * Two keys are kept on this builder rather than forwarded: the operation name, stored
     * lowercased, and the analytics flag, where "true" in any letter case becomes 1 and anything
     * else 0. All other pairs, including null values, go to the RequestBuilder.
     */
    override fun setAttribute(key: String?, value: String?): OtelSpanBuilder {
        if ("operation.name" == key && value != null) {
            scratch = value.lowercase(Locale.ROOT)
        } else if ("analytics.event" == key && value != null) {
            loadState = if (value.toBoolean()) 1 else 0
        } else {
            (builder as RequestBuilder).putValue(value, key)
        }
        return this
    }

    /**
     * Enum ordinals 0 to 4 map to fixed lowercase names, and any other kind uses its lowercased
     * name. Setting the flag keeps build from replacing the kind with INTERNAL.
     */
    override fun setSpanKind(kind: SpanKind): OtelSpanBuilder {
        val requestBuilder = builder as RequestBuilder

        val string: String =
            when (kind.ordinal) {
                0 -> {
                    "internal"
                }
                1 -> {
                    "server"
                }
                2 -> {
                    "client"
                }
                3 -> {
                    "producer"
                }
                4 -> {
                    "consumer"
                }
                else -> {
                    kind.toString().lowercase(Locale.ROOT)
                }
            }
        requestBuilder.putValue(string, "span.kind")
        instantAppsEnabled = true
        return this
    }

    companion object {
        val INSTANCE_LOCK: Any = Any()

        @Volatile
        var INSTANCE: SpanBuilder? = null

        /**
         * Reads INSTANCE under INSTANCE_LOCK and fails the state check when nothing has been
         * stored yet.
         */
        fun getInstance(): SpanBuilder? {
            synchronized(INSTANCE_LOCK) {
                Checks.checkState(
                    INSTANCE != null,
                    "EmojiCompat is not initialized. Please call EmojiCompat.init() first"
                )
                return INSTANCE
            }
        }
    }
}
