/*
 * Gathers unrelated static helpers in the companion object beside abstract instance members that
 * none of those helpers call. Several helpers read a Long as two Floats, x in the high 32 bits and
 * y in the low 32, and trackAndDispatch, computeScrollDelta and projectPosition reduce such
 * positions to one axis in the same way. trackAndDispatch keeps its smoothing buffer in the
 * caller's SmoothingState, obtainCachedConstraints caches colors on the ThemeContext, and both
 * grapheme boundary helpers ask getEmojiCompat before falling back to BreakIterator.
 */
package unnamed

import android.database.SQLException
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.gestures.Orientation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.telmelia.common.android.sharedui.keyboard.KeyboardType
import com.stripe.android.core.strings.IdentifierResolvableString
import com.stripe.android.uicore.elements.FormFieldId
import java.io.File
import java.text.BreakIterator
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

abstract class CommonUtils {

    abstract fun parentEdge(parent: CoordinatorLayout): Int

    abstract fun sheetEdge(): Int

    abstract fun isExpanding(velocity: Float): Boolean

    abstract fun isCloseToEdge(view: View): Boolean

    abstract fun isSignificantSwipe(dx: Float, dy: Float): Boolean

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun updateMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun updateLayoutParams(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun slideOffset(position: Int): Float

    abstract fun innerMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun expandedOffset(): Int

    abstract fun hiddenOffset(): Int

    abstract fun minOffset(): Int

    abstract fun maxOffset(): Int

    abstract fun outerEdge(view: View): Int

    companion object {
        const val DEFAULT = 0

        /**
         * Renders a form section unless its identifier is in hiddenIdentifiers, using the
         * composer's restart-group protocol: it merges the caller's changed bits with the
         * composer's own comparisons, skips the body when the composer says nothing needs
         * executing, and registers a restart block at the end.
         */
        @JvmStatic
        fun renderFormField(
            enabled: Boolean,
            section: SectionElement,
            hiddenIdentifiers: Set<Any?>,
            formFieldId: FormFieldId?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1691158390)
            var dirty = (if (composer.changed(enabled)) 4 else 2) or changed
            // enabled is always compared by the composer, but section and formFieldId only when
            // the caller left their bits in changed clear; hiddenIdentifiers and modifier are
            // never compared.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(section)) 32 else 16
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedValue(formFieldId)) 2048 else 1024
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // A hidden section still opens a replace group, under another key, so the single
                // endGroup after the if/else closes a group on both paths.
                if (!hiddenIdentifiers.contains(section.identifier)) {
                    composer.startReplaceGroup(-1332935036)
                    val config = section.config
                    // The error flow becomes composable state whose current value is shown as the
                    // section's message.
                    val errorState = com.stripe.android.uicore.utils.b.a(
                        config.errorFlow as com.stripe.android.uicore.utils.a,
                        composer,
                    )
                    SectionUi.section(
                        config.title as IdentifierResolvableString,
                        errorState.value as SectionMessage,
                        modifier,
                        ComposableLambdas.rememberLambda(
                            -963884901,
                            SectionFieldsContent(section, hiddenIdentifiers, enabled, formFieldId, 14),
                            composer,
                        ),
                        composer,
                        24960,
                        8,
                    )
                } else {
                    composer.startReplaceGroup(-1333788776)
                }
                composer.endGroup(false)
            } else {
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, its block gets a SectionRecomposer holding the
            // same arguments so the function can run again with them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionRecomposer(enabled, section, hiddenIdentifiers, formFieldId, modifier, changed)
            }
        }

        @JvmStatic
        fun obtainCachedConstraints(composer: Composer): StateColors {
            val contentColor = (composer.consume(ContentColorLocal.instance) as ColorValue).value
            val themeContext = composer.consume(ThemeContextLocal.instance) as ThemeContext

            var cachedColors = themeContext.cachedColors
            // First use on a theme context builds colors from ColorValue.FALLBACK, the content
            // color and that color at ContentAlpha.disabled, and stores them on the context.
            if (cachedColors == null) {
                val fallbackColor = ColorValue.FALLBACK
                cachedColors = StateColors(
                    fallbackColor,
                    contentColor,
                    fallbackColor,
                    ColorValue.copy(ContentAlpha.disabled, 14, contentColor),
                )
                themeContext.cachedColors = cachedColors
            }

            // The cache keeps the content color it was built with; under any other content color a
            // copy with that color and a matching disabled color is returned and not stored back.
            if (cachedColors.contentColor == contentColor) {
                return cachedColors
            }
            return StateColors.copy(cachedColors, 0L, contentColor, ColorValue.copy(ContentAlpha.disabled, 14, contentColor), 5)
        }

        /**
         * Logs a task's failure: an explicit error wins, otherwise a completed Future is asked for
         * its outcome, and a successful result logs nothing.
         */
        @JvmStatic
        fun reportExecutionError(
            runnable: Runnable?,
            error: Throwable?,
            logger: InternalLogger,
        ) {
            var cause = error
            if (error == null && runnable is Future<*> && runnable.isDone) {
                try {
                    runnable.get()
                } catch (e: CancellationException) {
                    cause = e
                } catch (e: ExecutionException) {
                    // ExecutionException is unwrapped; a null cause means nothing is reported.
                    cause = e.cause
                } catch (e: InterruptedException) {
                    // Interruption re-sets the thread's interrupt flag and leaves cause null, so
                    // only a SecurityException from that step is logged, and only to the
                    // maintainer target.
                    try {
                        Thread.currentThread().interrupt()
                    } catch (se: SecurityException) {
                        LoggerCalls.log(logger, Level.ERROR, Target.MAINTAINER, LogMessage(3), se, null, 48)
                    }
                }
            }
            if (cause != null) {
                LoggerCalls.logToTargets(
                    logger,
                    Level.ERROR,
                    listOf(Target.USER, Target.TELEMETRY),
                    LogMessage(4),
                    cause,
                    null,
                    48,
                )
            }
        }

        /**
         * Maps by enum position: ordinals 0 to 8 give 1 to 9, so ordinal 4 returns 5; any other
         * ordinal calls Unreachable.fail and returns 0. Reordering KeyboardType constants changes
         * the codes.
         */
        @JvmStatic
        fun keyboardTypeCode(keyboardType: KeyboardType): Int =
            when (keyboardType.ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                else -> {
                    Unreachable.fail()
                    0
                }
            }

        /**
         * Sends a sample's position to the state's handler, which must be a PositionListener.
         * Except on the two transition samples, the position is the average of the last three
         * buffered samples; it is then reduced to one axis when an orientation and an axis mode of
         * 1 or 2 are given, shifted by offset, and dispatched with the sample's uptime.
         */
        @JvmStatic
        fun trackAndDispatch(
            state: PointerInputState,
            sample: PointerSample,
            orientation: Orientation?,
            axisLock: AxisLock,
            smoothing: SmoothingState,
            offset: Long,
        ) {
            val tracker = smoothing.buffer
            var x = Float.fromBits((sample.position shr 32).toInt())
            var y = Float.fromBits((sample.position and 0xffffffffL).toInt())

            // A sample that stopped being active empties the buffer and resets the write index; it
            // and a coasting sample are dispatched unsmoothed.
            val anchored = isAnchored(sample)
            if (anchored) {
                smoothing.index = 0
                tracker.clear()
            }

            if (!isCoasting(sample) && !isAnchored(sample)) {
                // Keep the last three samples in a ring buffer
                if (tracker.size == 3) {
                    // While filling, add appends and index stays 0; once three samples are held,
                    // index names the oldest slot. Trace: s1 to s3 appended, s4 replaces slot 0,
                    // s5 slot 1, s6 slot 2, then index reaches 3 and wraps to 0.
                    tracker.set(smoothing.index++, sample)
                } else {
                    tracker.add(sample)
                }

                if (smoothing.index == 3) {
                    smoothing.index = 0
                }

                // Average the buffered positions
                val items = tracker.items
                val count = tracker.size
                var sumX = 0f
                for (idx in 0 until count) {
                    sumX += Float.fromBits(((items[idx] as PointerSample).position shr 32).toInt())
                }
                val countAfter = tracker.size
                // Averages include this sample: buffered x values 1, 2 and 6 give 9 / 3 = 3.
                x = sumX / countAfter
                val itemsAfter = tracker.items
                var sumY = 0f
                for (idx in 0 until countAfter) {
                    sumY += Float.fromBits(((itemsAfter[idx] as PointerSample).position and 0xffffffffL).toInt())
                }
                y = sumY / tracker.size
            }

            var packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            if (orientation != null) {
                // Same projection as projectPosition, applied to the smoothed position.
                val axis = when (axisLock.axisMode) {
                    1 -> Float.fromBits((packed shr 32).toInt())
                    2 -> Float.fromBits((packed and 0xffffffffL).toInt())
                    else -> null
                }
                if (axis != null) {
                    packed = if (orientation == Orientation.Horizontal) {
                        (axis.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        (0f.toRawBits().toLong() shl 32) or (axis.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }

            val uptime = sample.uptime
            // Offset is applied after smoothing, so the buffer holds untranslated samples.
            val translated = OffsetMath.translate(packed, offset)
            (state.handler as PositionListener).onPosition(uptime, translated)
        }

        /**
         * This and isAnchored test opposite transitions of the active flag; trackAndDispatch
         * averages only samples that match neither.
         */
        @JvmStatic
        fun isCoasting(sample: PointerSample): Boolean = sample.active && !sample.wasActive

        @JvmStatic
        fun isAnchored(sample: PointerSample): Boolean = !sample.active && sample.wasActive

        /**
         * Returns the movement from the sample's previous to its current position, with both
         * projected onto the locked axis alike.
         */
        @JvmStatic
        fun computeScrollDelta(
            delta: PointerSample,
            orientation: Orientation?,
            scrollDirection: AxisLock,
            positiveVelocity: Boolean,
        ): Long {
            var previous = delta.previousPosition

            if (orientation != null) {
                val axis = when (scrollDirection.axisMode) {
                    1 -> Float.fromBits((previous shr 32).toInt())
                    2 -> Float.fromBits((previous and 0xffffffffL).toInt())
                    else -> null
                }
                if (axis != null) {
                    previous = if (orientation == Orientation.Horizontal) {
                        (axis.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        (0f.toRawBits().toLong() shl 32) or (axis.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }

            // Example: axis mode 1, horizontal, previous (2, 9) and current (5, 4): subtract
            // receives (5, 0) and (2, 0).
            val res = OffsetMath.subtract(projectPosition(delta, orientation, scrollDirection), previous)

            // A consumed sample yields zero only when positiveVelocity is false; otherwise the
            // delta is returned even if consumed.
            return if (!positiveVelocity && delta.consumed) {
                0L
            } else {
                res
            }
        }

        // Keeps only the locked axis of the current position, zeroing the other one
        @JvmStatic
        fun projectPosition(
            sample: PointerSample,
            orientation: Orientation?,
            axisLock: AxisLock,
        ): Long {
            // No orientation, or an axis mode other than 1 or 2, returns the raw position.
            if (orientation == null) return sample.position

            val axis = when (axisLock.axisMode) {
                1 -> Float.fromBits((sample.position shr 32).toInt())
                2 -> Float.fromBits((sample.position and 0xffffffffL).toInt())
                else -> return sample.position
            }

            // The kept value goes to x when horizontal and to y otherwise, whichever axis it came
            // from: mode 2 on (3, 7) gives (7, 0) horizontally and (0, 7) otherwise.
            return if (orientation == Orientation.Horizontal) {
                (axis.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (0f.toRawBits().toLong() shl 32) or (axis.toRawBits().toLong() and 0xffffffffL)
            }
        }

        @JvmStatic
        fun indexOfName(
            pageList: TaskPageList,
            tabName: String?,
        ): Int {
            if (tabName == null) return 0

            val currentIdx = pageList.indices.firstOrNull { index ->
                val currItem = pageList.pages.itemAt(index) as TaskPageItem?
                val currItemName = currItem?.screen?.screenName()

                currItemName == tabName
            }

            // A null name, no match and a match on the first page all return 0.
            return currentIdx ?: 0
        }

        // Number of bytes needed to encode the value as a varint
        @JvmStatic
        fun varintSize32(value: Int): Int {
            // Each test checks whether any bit is left above the low 7, 14, 21 or 28 bits: 127
            // gives 1, 128 gives 2, 16384 gives 3, and any negative value gives 5.
            if ((value and (0.inv() shl 7)) == 0) return 1
            if ((value and (0.inv() shl 14)) == 0) return 2
            if ((value and (0.inv() shl 21)) == 0) return 3
            if ((value and (0.inv() shl 28)) == 0) return 4
            return 5
        }

        // Number of bytes needed to encode the value as a varint
        @JvmStatic
        fun varintSize64(value: Long): Int {
            if ((value and (0.inv().toLong() shl 7)) == 0L) return 1
            if ((value and (0.inv().toLong() shl 14)) == 0L) return 2
            if ((value and (0.inv().toLong() shl 21)) == 0L) return 3
            if ((value and (0.inv().toLong() shl 28)) == 0L) return 4
            if ((value and (0.inv().toLong() shl 35)) == 0L) return 5
            if ((value and (0.inv().toLong() shl 42)) == 0L) return 6
            if ((value and (0.inv().toLong() shl 49)) == 0L) return 7
            if ((value and (0.inv().toLong() shl 56)) == 0L) return 8
            // This mask is just the sign bit, so non-negative values using bits 56 to 62 give 9
            // and every negative value gives 10.
            if ((value and (0.inv().toLong() shl 63)) == 0L) return 9
            return 10
        }

        /**
         * use closes the prepared statement even when step throws.
         */
        @JvmStatic
        fun executeAndClose(
            database: SqlDatabase,
            str: String,
        ) {
            database.prepare(str).use { statement ->
                statement.step()
            }
        }

        @JvmStatic
        suspend fun dispatchSuspend(
            callback: SuspendingCallback,
            str: String,
        ) {
            callback.execute(str, StatementCallback(29))
        }

        /**
         * Always throws; code 5 with "busy" gives "Error code: 5, message: busy".
         */
        @JvmStatic
        fun throwSqlError(err1: Int, err2: String) {
            val errorCode = "Error code: $err1, message: $err2"

            throw SQLException(errorCode)
        }

        /**
         * The handle's id is the first value this call takes from IdSource, and its source ends as
         * the argument, replacing DefaultValueSource.
         */
        @JvmStatic
        fun createHandle(source: ValueSource): SourceHandle {
            val id = IdSource.next()
            IdSource.next()

            val handle = SourceHandle()
            handle.source = DefaultValueSource.instance

            IdSource.next()

            handle.source = source
            handle.id = id

            return handle
        }

        /**
         * One-time migration: clears every store whose name starts with "LaunchDarkly-", copies
         * the old instance id to the anonymous user key, then writes a marker so later calls
         * return at once.
         */
        @JvmStatic
        fun migrateLegacyStore(
            store: PreferencesStore2,
            logger: MultiTypeHolder3,
        ) {
            val returnedValue = store.getValue("LaunchDarkly-migrations", "v4.0.0")
            if (returnedValue != null) return

            val globalKeys: MutableList<String> = ArrayList()
            val allKeys: MutableSet<String> = HashSet()

            // Collect the names of the shared preference files
            File(store.context.filesDir.parent + "/shared_prefs/").listFiles()?.let { listOfFiles ->
                for (file in listOfFiles) {
                    if (file.isFile && file.name.endsWith(".xml")) {
                        // Names come from XML files under shared_prefs minus the four-character
                        // ".xml" suffix: LaunchDarkly-id.xml becomes LaunchDarkly-id.
                        val fileNameWithoutExt = file.name.substring(0, file.name.length - 4)
                        allKeys.add(fileNameWithoutExt)
                    }
                }
            }

            // Pending edits and open stores are added under the store's lock because those maps
            // are shared; the set merges duplicates with the file names.
            synchronized(store.lock) {
                allKeys.addAll(store.edits.keys)
                allKeys.addAll(store.stores.keys)
            }

            val keyIterator = ArrayList(allKeys).iterator()

            var instanceId: String? = null

            while (keyIterator.hasNext()) {
                val returnedKey = keyIterator.next()

                if (!returnedKey.startsWith("LaunchDarkly-")) continue

                globalKeys.add(returnedKey)

                if (returnedKey == "LaunchDarkly-id") {
                    // The id is read before that store is cleared below; it stays null when no
                    // store of that name is found.
                    instanceId = store.getValue(returnedKey, "instanceId")
                }
            }

            for (storeKey in globalKeys) {
                synchronized(store.lock) {
                    val previousCommit = store.edits[storeKey]?.commit
                    // A fresh edit with clear and commit replaces any pending edit for that name,
                    // and persist runs once per store while the lock is held.
                    val edit = StoreEdit()

                    edit.clear = true
                    edit.commit = true

                    store.edits[storeKey] = edit

                    store.persist()
                }
            }

            // A failure to write the id is logged once and does not stop the migration.
            instanceId?.let { id ->
                val lock = Any()
                val values = HashMap<String, String?>()
                val failed = AtomicBoolean(false)

                try {
                    synchronized(lock) {
                        store.setValue("LaunchDarkly", "anonKey_user", id)
                    }
                } catch (e: Exception) {
                    if (!failed.getAndSet(true)) {
                        LogUtils.logException(logger, e, true, "Failure in persistent data store")
                    }
                }
            }
            if (globalKeys.size != 0) {
                logger.info("initialized v4.0.0 store schema and removed earlier SDK data")
            }

            // The marker is written last, so a run that throws earlier repeats on the next call.
            store.setValue("LaunchDarkly-migrations", "v4.0.0", "v4.0.0")
        }

        /**
         * Exact match; the earliest of duplicate names wins, and no match returns null.
         */
        @JvmStatic
        fun findEntryByName(
            entryName: String,
            entries: ArrayList<NamedEntry>,
        ): NamedEntry? {
            return entries.firstOrNull { entry -> entry.name == entryName }
        }

        /**
         * Stores the summed elevation of the view's ancestors on the drawable's state, only while
         * its overlay exists and is enabled.
         */
        @JvmStatic
        fun updateElevation(
            view: View,
            drawable: ElevatedDrawable,
        ) {
            val overlay = drawable.state.overlay
            val isEnabled = overlay != null && overlay.enabled

            if (!isEnabled) return

            // Sum the elevation of all ancestor views
            var elevation = 0f
            var prevParent: ViewParent? = view.parent

            // The walk stops at the first non-View parent; parents at 2f and 4f sum to 6f.
            while (prevParent is View) {
                elevation += prevParent.elevation

                prevParent = prevParent.parent
            }

            val state = drawable.state

            // An unchanged sum skips invalidateElevation.
            if (state.parentElevation == elevation) return

            state.parentElevation = elevation

            drawable.invalidateElevation()
        }

        /**
         * Returns true only when the sleep was interrupted, after re-setting the interrupt flag.
         */
        @JvmStatic
        fun sleepSafely(
            duration: Long,
            logger: InternalLogger,
        ): Boolean {
            try {
                Thread.sleep(duration)
            } catch (e: InterruptedException) {
                try {
                    Thread.currentThread().interrupt()
                } catch (se: SecurityException) {
                    LoggerCalls.log(logger, Level.ERROR, Target.MAINTAINER, LogMessage(3), se, null, 48)
                }
                return true
            } catch (e: IllegalArgumentException) {
                // Thread.sleep throws this for a negative duration; it is logged as a warning and
                // reported as not interrupted.
                LoggerCalls.log(logger, Level.WARN, Target.MAINTAINER, LogMessage(5), e, null, 48)
                return false
            }

            return false
        }

        /**
         * Valid element indexes are 0 to size - 1: with size 3, index 3 fails here but passes
         * checkPositionIndex, which also allows the end position.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            Throws.indexOutOfBounds(Messages.join(index, size, "index: ", ", size: "))
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            Throws.indexOutOfBounds(Messages.join(index, size, "index: ", ", size: "))
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are tested before order: (2, 1, 5) reaches the fromIndex > toIndex error,
            // while (-1, 2, 5) and (0, 6, 5) report out of bounds.
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                Throws.illegalArgument(Messages.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
                return
            }
            RangeErrors.outOfBounds(size, MessageBuilder.build("fromIndex: ", fromIndex, toIndex, ", toIndex: ", ", size: "))
        }

        /**
         * Initializes the registry if needed and returns its current instance; the !! throws
         * NullPointerException if that is still null.
         */
        @JvmStatic
        fun defaultInstance(): RegistryInstance {
            val entries = InstanceRegistry.entries
            InstanceRegistry.ensureInitialized()
            return InstanceRegistry.current!!
        }

        /**
         * Only type 1 gives AlternateStrategy; every other value gives DefaultStrategy.
         */
        @JvmStatic
        fun createStrategy(type: Int): Strategy {
            val strategy = when (type) {
                0 -> DefaultStrategy()
                1 -> AlternateStrategy()
                else -> DefaultStrategy()
            }

            return strategy
        }

        /**
         * Returns the next character boundary after i, preferring the emoji processor's answer
         * when emoji support is loaded and otherwise BreakIterator.following, which gives
         * BreakIterator.DONE at the end.
         */
        @JvmStatic
        fun nextGraphemeBoundary(
            i: Int,
            str: String,
        ): Int {
            var emojiAwareLimit: Int? = null
            val safeEmojiManager = getEmojiCompat()

            if (safeEmojiManager != null) {
                Checks.checkState(safeEmojiManager.isInitialized(), "Not initialized yet")
                Checks.checkNotNull(str, "charSequence cannot be null")

                val processor = safeEmojiManager.processorHolder.processor as EmojiProcessor
                val text: CharSequence = str

                val spanEnd: Int = run {
                    // An i outside the string gives -1 and so falls back to BreakIterator.
                    if (i >= 0 && i < str.length) {
                        if (text is Spanned) {
                            val spans = text.getSpans(i, i + 1, EmojiMarkSpan::class.java)

                            if (spans.isNotEmpty()) {
                                return@run text.getSpanEnd(spans[0])
                            }
                        }
                        // The processor scans at most 16 characters on each side of i, clamped to
                        // the string: i = 5 in 40 characters scans 0 to 21.
                        val start = max(0, i - 16)
                        val end = min(str.length, i + 16)

                        (processor.process(str, start, end, Int.MAX_VALUE, true, BoundaryCallback(i)) as BoundaryCallback).end
                    } else {
                        -1
                    }
                }

                if (spanEnd != -1) {
                    emojiAwareLimit = spanEnd
                }
            }

            if (emojiAwareLimit != null) return emojiAwareLimit

            val characterInstance: BreakIterator = BreakIterator.getCharacterInstance()

            characterInstance.setText(str)

            return characterInstance.following(i)
        }

        /**
         * Counterpart for the boundary before i: the emoji lookup starts at i - 1, clamped to 0,
         * and a -1 result falls back to BreakIterator.preceding.
         */
        @JvmStatic
        fun previousGraphemeBoundary(
            i: Int,
            str: String,
        ): Int {
            var emojiAwareLimit: Int? = null
            val safeEmojiManager = getEmojiCompat()

            if (safeEmojiManager != null) {
                val boundary = safeEmojiManager.previousBoundary(str, max(0, i - 1))

                if (boundary != -1) {
                    emojiAwareLimit = boundary
                }
            }

            if (emojiAwareLimit != null) return emojiAwareLimit

            val characterInstance: BreakIterator = BreakIterator.getCharacterInstance()

            characterInstance.setText(str)

            return characterInstance.preceding(i)
        }

        /**
         * Returns the emoji support only when it is configured and its loadState is 1, otherwise
         * null.
         */
        @JvmStatic
        fun getEmojiCompat(): EmojiSupport? {
            if (EmojiSupport.isConfigured()) {
                val emojiCompat = EmojiSupport.get()

                if (emojiCompat.loadState() == 1) return emojiCompat
            }

            return null
        }

        /**
         * Matches exact, case-sensitive codes to shared instances; null and unknown codes become a
         * new OtherError keeping the raw string.
         */
        @JvmStatic
        fun fromErrorCode(str: String?): MessagingError =
            when (str) {
                "ACCOUNT_BLOCKED" -> AccountBlocked.instance
                "ACCOUNT_DELETED" -> AccountDeleted.instance
                "ACCOUNT_PENDING_REVIEW" -> AccountPendingReview.instance
                "SUBSCRIPTION_SUSPENDED" -> SubscriptionSuspended.instance
                "CONVERSATION_RATE_LIMIT" -> ConversationRateLimit.instance
                "USER_NOT_FOUND" -> UserNotFound.instance
                "KYC_EXCEEDED" -> KycExceeded.instance
                "INVALID_PARTICIPANT" -> InvalidParticipant.instance
                "INVALID_TOKEN" -> InvalidToken.instance
                "PAYLOAD_TOO_LARGE" -> PayloadTooLarge.instance
                else -> OtherError(str)
            }

        // Builds a rect from a packed offset and a packed size
        @JvmStatic
        fun toRect(
            offset: Long,
            size: Long,
        ): FloatRect {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            // Right and bottom add the size to the offset: offset (10, 20) with size (5, 8) gives
            // (10, 20, 15, 28).
            return FloatRect(
                x,
                y,
                Float.fromBits((size shr 32).toInt()) + x,
                Float.fromBits((size and 0xffffffffL).toInt()) + y,
            )
        }
    }
}
