/*
 * Combines four background jobs in one Runnable: five untyped slots are filled at construction,
 * and run() casts them according to kind. Kind 0 measures text inside a nested snapshot. Kind 1
 * counts finished sources toward one target signal. Kind 2 migrates stored files for a consent
 * change, then swaps the delegate. Every other kind, including the 3 set by the typed constructor,
 * runs a block inside a trace section.
 */
package unnamed

import android.os.Trace
import androidx.compose.ui.unit.LayoutDirection
import com.datadog.android.api.InternalLogger
import com.datadog.android.privacy.TrackingConsent
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * [Runnable] shared by several background jobs; [kind] selects which job runs.
 */
internal class DeferredTask : Runnable {
    val kind: Int
    /**
     * No slot has a fixed type; run() casts them per kind, so a slot of the wrong type only fails
     * with ClassCastException when run() is called.
     */
    val input: Any?
    val callback: Any?
    val name: Any?
    val owner: Any?
    val result: Any?

    constructor(
        input: SuggestionRequestAdapter,
        callback: String,
        name: () -> Unit,
        owner: StatePublisher,
        result: androidx.concurrent.futures.b<*>,
    ) {
        // Kind 3 reaches the last branch of run(), which takes the label from callback and the
        // block from name.
        kind = 3
        this.input = input
        this.callback = callback
        this.name = name
        this.owner = owner
        this.result = result
    }

    /**
     * Parameter order differs from field order: name comes second, callback third, and kind last.
     */
    constructor(input: Any?, name: Serializable?, callback: Any?, owner: Any?, result: Any?, kind: Int) {
        this.kind = kind
        this.input = input
        this.name = name
        this.callback = callback
        this.owner = owner
        this.result = result
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Pre-measures the text inside a nested mutable snapshot.
                val style = input as TextStyleSpec
                val direction = name as LayoutDirection
                val text = callback as String
                val density = owner as DisplayDensity
                val fontResolver = result as FontResolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // A read-only current snapshot throws here before any measuring; the outer
                    // finally still ends the trace section.
                    val snapshot = (StateSnapshots.current() as? MutableStateSnapshot)
                        ?.takeNestedMutable(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        // makeCurrent returns the snapshot that was current before; the finally
                        // restores it even if measuring throws, so this thread is not left on the
                        // nested snapshot.
                        val previous = snapshot.makeCurrent()
                        try {
                            val resolvedStyle = TextStyleDefaults.resolve(style, direction)
                            val measure = ParagraphIntrinsicsMeasure(
                                text,
                                resolvedStyle,
                                emptyList(),
                                emptyList(),
                                fontResolver,
                                density
                            )
                            // Both measurement results are discarded; only the act of measuring
                            // happens here.
                            measure.measureMinWidth()
                            measure.measureMaxWidth()
                        } finally {
                            StateSnapshot.restore(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure the snapshot is disposed without applying its changes, and
                        // the error is rethrown.
                        snapshot.dispose()
                        throw e
                    }
                    // Changes are applied only after the previous snapshot is restored, and
                    // dispose runs whether or not check throws.
                    try {
                        snapshot.applyChanges().check()
                    } finally {
                        snapshot.dispose()
                    }
                } finally {
                    Trace.endSection()
                }
            }
            1 -> {
                // Counts down finished sources; the last one completes the target,
                // failing it with the first recorded error if any source failed.
                val source = input as CompletionSignal
                val failed = name as AtomicBoolean
                val firstError = callback as AtomicReference<Throwable?>
                val remaining = owner as AtomicInteger
                val target = result as CompletionSignal
                // A failed source marks the group as failed even if it holds no error, so the
                // target can then fail with a null firstError.
                if (!source.succeeded()) {
                    failed.set(true)
                    val error = synchronized(source.lock) {
                        source.error
                    }
                    if (error != null) {
                        // Only the first error to arrive is kept: once firstError is non-null,
                        // compareAndSet fails and the loop exits because get() no longer returns
                        // null.
                        while (!firstError.compareAndSet(null, error) && firstError.get() == null) {
                        }
                    }
                }
                // remaining must start at the number of sources, and the call that brings it to
                // zero decides the outcome. Example: with 3 sources where the second fails, the
                // third call drops it from 1 to 0 and fails the target with the second source's
                // error.
                if (remaining.decrementAndGet() == 0) {
                    if (failed.get()) {
                        target.fail(firstError.get())
                    } else {
                        target.complete()
                    }
                }
            }
            2 -> {
                // Migrates stored data for a tracking consent change, then switches to the new delegate.
                val orchestrator = input as ConsentAwareOrchestrator
                val previousConsent = name as TrackingConsent?
                val previousDelegate = callback as DataFileOrchestrator
                val newConsent = owner as TrackingConsent
                val newDelegate = result as DataFileOrchestrator
                val migration = orchestrator.migrator
                val logger = migration.logger as SdkLogger
                val fileMover = migration.fileMover as DataFileMover
                val transition = previousConsent to newConsent
                val pending = TrackingConsent.PENDING
                val granted = TrackingConsent.GRANTED
                val notGranted = TrackingConsent.NOT_GRANTED
                // Starting from no consent, or going from pending to not granted, wipes the
                // previous delegate's directory. Returning to pending wipes the new delegate's
                // directory. Pending to granted moves files from the previous directory to the new
                // one.
                val operation: Runnable = when (transition) {
                    null to pending,
                    null to granted,
                    null to notGranted,
                    pending to notGranted -> WipeDataOperation(previousDelegate.rootDir(), fileMover, logger)
                    granted to pending,
                    notGranted to pending -> WipeDataOperation(newDelegate.rootDir(), fileMover, logger)
                    pending to granted -> MoveDataOperation(
                        previousDelegate.rootDir(),
                        newDelegate.rootDir(),
                        fileMover,
                        logger
                    )
                    // These pairs and any unlisted pair run IndexedTask(2) instead of a file
                    // operation; only unlisted pairs also log a warning naming both consents.
                    pending to pending,
                    granted to granted,
                    granted to notGranted,
                    notGranted to notGranted,
                    notGranted to granted -> IndexedTask(2)
                    else -> {
                        LoggerCalls.log(
                            migration.logger as SdkLogger,
                            InternalLogger.Level.WARN,
                            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                            IndexedLambda(15, previousConsent, newConsent),
                            null,
                            null,
                            56
                        )
                        IndexedTask(2)
                    }
                }
                // The delegate is switched only after the operation returns; if the operation
                // throws, the orchestrator keeps the old delegate.
                operation.run()
                orchestrator.delegate = newDelegate
            }
            else -> {
                // Runs the block inside a trace section (label capped at 127 chars) and reports the outcome.
                val label = callback as String
                val block = name as () -> Unit
                val states = owner as StatePublisher
                val completer = result as androidx.concurrent.futures.b<Any?>
                // Read once, so beginSection and endSection run under the same condition even if
                // tracing is toggled while the block runs.
                val tracing = TraceSupport.isEnabled()
                try {
                    if (tracing) {
                        // Android's Trace rejects section names longer than 127 characters, so a
                        // 200-character label is cut to its first 127.
                        Trace.beginSection(if (label.length > 127) label.substring(0, 127) else label)
                    }
                    try {
                        // On success, SUCCESS is posted and the same value is passed to
                        // completer.b. Any Throwable, including one from post or b, is posted as
                        // FailedOperationState and passed to completer.c instead of being
                        // rethrown.
                        block()
                        val success = OperationStates.SUCCESS
                        states.post(success)
                        completer.b(success)
                    } catch (t: Throwable) {
                        states.post(FailedOperationState(t))
                        completer.c(t)
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
