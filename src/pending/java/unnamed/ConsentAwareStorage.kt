/*
 * Works either as batch file storage or as an event dispatcher. On the file side, call picks a
 * writer by request kind, getSession hands out one readable batch file at a time and tracks it in
 * pendingFiles, and bind untracks it, optionally after removeFile. On the event side, queueEvent
 * samples events into a BatchBuffer, flushBatch offers a snapshot to a one-slot queue read by a
 * worker thread, flushDiagnostics submits a summary, and shutdown waits until the in-flight
 * counter is zero before closing. Each method casts fields to what one constructor stores, so it
 * must run on an instance from that constructor.
 */
package unnamed

import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// The fields are shared by two constructors: one sets up batch file storage, the other
// sets up event dispatching. What each field holds depends on the constructor used.
class ConsentAwareStorage : StateController {
    val executor: ExecutorService
    /**
     * File side: the default orchestrator used by call, getSession and removeFile. Event side: the
     * EventsConfiguration, whose event sender shutdown closes.
     */
    val fileOrchestrator: Any
    val fileManager: Any
    val batchReader: Any
    val telemetryFileHelper: Any
    val fileAgeChecker: Any
    /**
     * File side: the logger. Event side: the list of worker threads that shutdown stops.
     */
    val internalLogger: Any
    /**
     * Event side: the in-flight batch counter, which flushBatch raises and awaitIdle waits on as a
     * monitor until it is zero. File side: the persistence config passed into each writer built by
     * call.
     */
    val maxBatchProcessingLevel: Any
    /**
     * Event side: an AtomicLong starting at 0 that deliverAfter must exceed in queueEvent before a
     * deferred copy is made. File side: told the remaining file count in removeFile.
     */
    val fileListener: Any
    /**
     * File side: the feature name used for writers, telemetry and tracking. Event side: the closed
     * flag that shutdown sets, which makes queueEvent, flushBatch and flushDiagnostics return at
     * once.
     */
    val featureName: Serializable
    val benchmarkReporter: Any
    /**
     * File side: batch files handed out by getSession and not yet released by bind, guarded by
     * synchronizing on the set itself. Event side: the configuration's diagnostic store, which
     * flushBatch treats as optional.
     */
    val pendingFiles: Any?
    val writeLock: Any

    constructor(
        config: EventsConfiguration,
        executor: ScheduledExecutorService,
        inbox: ArrayBlockingQueue<*>,
        offlineState: AtomicBoolean,
        backgroundState: AtomicBoolean,
        flushState: AtomicBoolean,
        logger: EventLogger
    ) {
        fileListener = AtomicLong(0L)
        featureName = AtomicBoolean(false)
        benchmarkReporter = AtomicBoolean(false)
        fileOrchestrator = config
        fileManager = inbox
        batchReader = offlineState
        telemetryFileHelper = backgroundState
        fileAgeChecker = flushState
        this.executor = executor
        pendingFiles = config.diagnosticStore
        maxBatchProcessingLevel = AtomicInteger(0)
        writeLock = logger
        val threadFactory = WorkerThreadFactory(2)
        // This is the single slot between flushBatch and the worker: while a batch waits here,
        // further offers fail and flushBatch keeps its buffer.
        val eventQueue = ArrayBlockingQueue<EventBatch>(1)
        val buffer = BatchBuffer(config.capacity, logger)
        val processor = threadFactory.newThread(EventProcessor(this, inbox, buffer, eventQueue))
        // As a daemon, the processor thread does not keep the JVM running, and its uncaught
        // exceptions go to a handler that is given this instance.
        processor.isDaemon = true
        processor.uncaughtExceptionHandler = EventProcessorExceptionHandler(this)
        processor.start()
        internalLogger = ArrayList<EventProcessorThread>()
        val flushCallback = FlushCallback(this, 21)
        (internalLogger as ArrayList<EventProcessorThread>).add(
            EventProcessorThread(
                config,
                flushCallback,
                eventQueue,
                maxBatchProcessingLevel as AtomicInteger,
                threadFactory,
                logger
            )
        )
    }

    override fun call(wrapper: UploadRequest): Function1<*, *>? {
        // Kind ordinal 0 uses fileOrchestrator and 2 uses fileManager. Ordinal 1 gets no
        // orchestrator, so its writer is a NoOpBatchWriter, and any other ordinal yields null.
        val orchestrator: FileOrchestrator? = when (wrapper.kind.ordinal) {
            0 -> this.fileOrchestrator as FileOrchestrator
            1 -> null
            2 -> this.fileManager as FileOrchestrator
            else -> {
                WhenGuard.noMatch()
                return null
            }
        }
        val logger = internalLogger as ColorConstants
        val name = featureName as String
        if (orchestrator == null) {
            return BatchWriterCallback(executor, NoOpBatchWriter(), writeLock, name, logger)
        }
        return BatchWriterCallback(
            executor,
            DisplayImpl(
                name,
                orchestrator,
                batchReader as com.datadog.android.core.internal.persistence.file.batch.a,
                telemetryFileHelper as TypedHolder,
                maxBatchProcessingLevel as FilePersistenceConfig,
                this,
                logger
            ),
            writeLock,
            name,
            logger
        )
    }

    override fun reset() {
        ExecutorExtensions.submitSafe(
            this.executor,
            "ConsentAwareStorage.dropAll",
            internalLogger as ColorConstants,
            TelemetryInputStream(this, 21)
        )
    }

    override fun bind(
        batchHeader: BatchHeader,
        appHelpers: AppHelpers,
        shouldRemove: Boolean
    ) {
        val files = pendingFiles as LinkedHashSet<BatchData2>
        // A header whose path matches no tracked file, such as one never handed out by getSession,
        // makes bind return with nothing changed.
        val batchId = synchronized(files) {
            files.find { batch ->
                batch.file.absolutePath == batchHeader.filePath
            }
        } ?: return

        // With shouldRemove false, the file stays on disk and is only untracked.
        if (shouldRemove) {
            removeFile(batchId.file, batchId.metaFile, appHelpers)
        }
        // The entry leaves pendingFiles only after removeFile, so getSession still passes its file
        // to getReadableFile until then. The lock is not held during removal.
        synchronized(files) {
            files.remove(batchId)
        }
    }

    fun removeFile(file: File, metaFile: File?, reason: AppHelpers) {
        val logger = this.internalLogger as ColorConstants
        val fileSize = JsonErrors.getFileSize(file, logger)
        val ageChecker = fileAgeChecker as FileAgeChecker
        // Only when isExpired returns true for the batch file is the orchestrator's remaining-file
        // counter decremented and the listener told the new count; otherwise a warning is logged.
        if (ageChecker.isExpired(file)) {
            val remainingFiles = (fileOrchestrator as FileOrchestrator).remainingFiles.decrementAndGet()
            (fileListener as FileListener).onFileProgress(file, reason, remainingFiles)
            // Bytes-deleted tracking needs this particular reason and a size above 0, with the
            // size taken before the check above.
            if (reason == IntakeCode(202) && fileSize > 0L) {
                (benchmarkReporter as MultiModeHandler).logTrack(
                    featureName as String,
                    "android.benchmark.bytes_deleted"
                )
            }
        } else {
            ConversionUtils.logInternal(
                logger,
                Level.WARN,
                Target.MAINTAINER,
                FileRemovalMessage(file, 2)
            )
        }
        // A null or absent meta file is ignored, and a warning is logged only when it exists and
        // isExpired returns false for it.
        if (metaFile != null && JsonErrors.isExistingFile(
                metaFile,
                logger
            ) && !ageChecker.isExpired(metaFile)
        ) {
            ConversionUtils.logInternal(
                logger,
                Level.WARN,
                Target.MAINTAINER,
                FileRemovalMessage(metaFile, 3)
            )
        }
    }

    fun shutdown() {
        val logger = writeLock as EventLogger
        // Waits for the in-flight counter to reach zero before the closed flag is raised and the
        // workers are interrupted.
        awaitIdle()
        (featureName as AtomicBoolean).set(true)
        for (consumer in internalLogger as ArrayList<EventProcessorThread>) {
            // The stopped flag is set before the interrupt, which wakes the thread if it is
            // blocked in an interruptible call.
            consumer.stopped.set(true)
            consumer.thread.interrupt()
        }
        try {
            (this.fileOrchestrator as EventsConfiguration).eventSender.close()
        } catch (e: IOException) {
            logger.logError("Unexpected error when closing event sender: {}", e)
            logger.logDebug(wrapThrowable(e))
        }
    }

    fun queueEvent(event: EvaluationEvent, buffer: BatchBuffer) {
        // Nothing is queued after shutdown or for an event without a context.
        if ((featureName as AtomicBoolean).get() || event.context == null) return

        var addSimple = true
        var addDeferred: EventWithDelivery? = null

        // For an EventWithDelivery, the context is always snapshotted into the buffer, delivered
        // decides whether the event itself is added, and a deferred copy may be built.
        if (event is EventWithDelivery) {
            buffer.contexts.addSnapshot(
                event.name,
                event.timestamp,
                event.source,
                event.attributes,
                event.deliveryId,
                event.metadata,
                event.context
            )
            addSimple = event.delivered

            val deliver = event.deliverAfter

            // A deferred copy needs deliverAfter to be positive and later than both the
            // fileListener value and now. For example, with now at 1000, fileListener at 0 and
            // deliverAfter at 6000, the copy is built, while a deliverAfter of 900 skips it.
            if (deliver != null && deliver > 0L && deliver > (fileListener as AtomicLong).get() &&
                deliver > System.currentTimeMillis()
            ) {
                addDeferred = EventWithDelivery(
                    event.name,
                    event.timestamp,
                    event.context,
                    event.source,
                    event.attributes,
                    event.deliveryId,
                    event.metadata,
                    event.flags,
                    false,
                    null,
                    true
                )
            }
        }

        if (addSimple) {
            val samplingRate = event.samplingRate()
            // A rate of 1 always keeps the event and 0 always drops it. Any other rate n keeps it
            // when a random value in [0, n) is 0, so a rate of 4 keeps about one event in four.
            if (samplingRate == 1L || (samplingRate != 0L && ThreadLocalRandom.current()
                    .nextLong(samplingRate) == 0L)
            ) {
                buffer.addEvent(event)
            }
        }

        if (addDeferred != null) {
            // the deferred copy is sampled with the original event's rate
            val samplingRate = event.samplingRate()
            if (samplingRate == 1L || (samplingRate != 0L && ThreadLocalRandom.current()
                    .nextLong(samplingRate) == 0L)
            ) {
                buffer.addEvent(addDeferred)
            }
        }
    }

    fun flushDiagnostics(buffer: BatchBuffer) {
        if ((this.featureName as AtomicBoolean).get()) {
            return
        }
        // The dropped count is taken and zeroed, so each report covers only the drops since the
        // previous one.
        val droppedEvents = buffer.droppedEvents
        buffer.droppedEvents = 0L

        val diagnosticInfo = this.pendingFiles as DiagnosticStats
        val nowSec = System.currentTimeMillis()
        // The window list is swapped for an empty one under the store's lock, so records added
        // meanwhile land in the next report.
        val streamInits = synchronized(diagnosticInfo.lock) {
            val streamInits = diagnosticInfo.pendingWindows
            diagnosticInfo.pendingWindows = ArrayList()
            streamInits
        }
        val eventLast = diagnosticInfo.eventsInLastBatch.getAndSet(0)
        val sdkName = diagnosticInfo.sdkContext
        val previousTimeSec = diagnosticInfo.dataSinceDate

        val wrapper = DiagnosticEvent.baseBuilder("diagnostic", nowSec, sdkName)
        wrapper.c(previousTimeSec, "dataSinceDate")
        wrapper.c(droppedEvents, "droppedEvents")
        wrapper.c(0L, "deduplicatedUsers")
        wrapper.c(eventLast.toLong(), "eventsInLastBatch")
        val eventsArrayBuilder = com.launchdarkly.sdk.a()
        eventsArrayBuilder.a = ArrayList()
        eventsArrayBuilder.b = false
        // Each stream record adds one entry built from its startMillis, endMillis and enabled
        // fields, and a null list leaves the entries empty.
        if (streamInits != null) {
            for (stream in streamInits as ArrayList<StreamInitRecord>) {
                val streamObject = com.launchdarkly.sdk.j()
                streamObject.c(stream.startMillis, "timestamp")
                streamObject.c(stream.endMillis, "durationMillis")
                streamObject.f("failed", stream.enabled)
                eventsArrayBuilder.a(streamObject.a())
            }
        }
        wrapper.d("streamInits", eventsArrayBuilder.b())
        val diagnosticEvent = DiagnosticEvent(false, wrapper.a())
        // dataSinceDate moves to this report's time, so the next report starts from here.
        diagnosticInfo.dataSinceDate = nowSec
        this.executor.submit(TaskRunnable3(this, false, diagnosticEvent, 6))
    }

    fun flushBatch(buffer: BatchBuffer, sleepQueue: ArrayBlockingQueue<EventBatch>) {
        if ((featureName as AtomicBoolean).get() || (buffer.events.isEmpty() && buffer.contexts.isEmpty())
        ) {
            return
        }

        val eventBatch = EventBatch(
            buffer.events.toTypedArray(),
            buffer.contexts.snapshot()
        )
        val diagnosticTracker = pendingFiles as DiagnosticStats?
        if (diagnosticTracker != null) {
            // Counts every event plus one per context summary with at least one counter. For
            // example, 3 events and summaries with 2, 0 and 5 counters give 3 + 2 = 5.
            diagnosticTracker.eventsInLastBatch.set(
                eventBatch.events.size + eventBatch.contexts.map { summary ->
                    if (summary.counters.isEmpty()) 0 else 1
                }.sum()
            )
        }

        val activeWorkers = maxBatchProcessingLevel as AtomicInteger
        // The counter rises before the offer, so awaitIdle cannot see zero while this batch is on
        // its way to a worker.
        activeWorkers.incrementAndGet()
        // offer never blocks. When the slot is taken, the events stay in the buffer, the contexts
        // are put back from the snapshot, and the increment is undone with a notify so that a
        // waiting awaitIdle rechecks.
        if (sleepQueue.offer(eventBatch)) {
            buffer.events.clear()
            buffer.contexts.clear()
        } else {
            (writeLock as EventLogger).logDebug("Skipped flushing because all workers are busy")
            buffer.contexts.restore(eventBatch.contexts)
            synchronized(activeWorkers) {
                activeWorkers.decrementAndGet()
                (activeWorkers as Object).notify()
            }
        }
    }

    fun awaitIdle() {
        val activeWorkers = maxBatchProcessingLevel as AtomicInteger
        // The zero check and the wait share one monitor, so a notify between them cannot be lost.
        // An InterruptedException is swallowed and the loop checks again, so this returns only at
        // zero.
        while (true) {
            try {
                synchronized(activeWorkers) {
                    if (activeWorkers.get() == 0) {
                        return
                    }
                    (activeWorkers as Object).wait()
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    override fun getSession(): BatchData? {
        val files = pendingFiles as LinkedHashSet<BatchData2>
        val batchData = synchronized(files) {
            // The file is chosen and tracked under one lock, so concurrent callers see each
            // other's files. Returns null when no readable file is available.
            val batchFile = (fileOrchestrator as FileOrchestrator).getReadableFile(files.map { batchId -> batchId.file }
                .toSet())
                ?: return null

            val file: File = batchFile
            val metaFile: File? = (fileOrchestrator as FileOrchestrator).getMetaFile(file)
            val batchId = BatchData2(batchFile, metaFile)
            files.add(batchId)
            file to metaFile
        }
            .let { (file, metaFile) ->
                val header = BatchHeader(Objects.requireNonNull(file.absolutePath))
                val tc = TelemetryContext(featureName as String)
                // Meta bytes are read only when isExistingFile accepts the meta file; otherwise
                // metadata is null.
                val metadata: ByteArray? = if (metaFile != null && JsonErrors.isExistingFile(
                        metaFile,
                        internalLogger as ColorConstants
                    )
                ) {
                    val tf = telemetryFileHelper as TypedHolder

                    // A missing file, a directory, or an IOException or SecurityException while
                    // reading each logs an error for maintainer and telemetry with the file path,
                    // and yields TypedHolder.DEFAULT_BYTES instead of throwing.
                    try {
                        when {
                            !metaFile.exists() -> {
                                ConversionUtils.logWithTags(
                                    tf.internalLogger,
                                    Level.ERROR,
                                    listOf(Target.MAINTAINER, Target.TELEMETRY),
                                    StaticValueSupplier(4),
                                    null,
                                    tc.buildAttributes(-1, "telemetry.file.path" to metaFile.path)
                                )
                                TypedHolder.DEFAULT_BYTES
                            }
                            metaFile.isDirectory -> {
                                ConversionUtils.logWithTags(
                                    tf.internalLogger,
                                    Level.ERROR,
                                    listOf(Target.MAINTAINER, Target.TELEMETRY),
                                    StaticValueSupplier(4),
                                    null,
                                    tc.buildAttributes(-1, "telemetry.file.path" to metaFile.path)
                                )
                                TypedHolder.DEFAULT_BYTES
                            }
                            else -> {
                                metaFile.readBytes()
                            }
                        }
                    } catch (e: IOException) {
                        ConversionUtils.logWithTags(
                            tf.internalLogger,
                            Level.ERROR,
                            listOf(Target.MAINTAINER, Target.TELEMETRY),
                            StaticValueSupplier(4),
                            e,
                            tc.buildAttributes(-1, "telemetry.file.path" to metaFile.path)
                        )
                        TypedHolder.DEFAULT_BYTES
                    } catch (e: SecurityException) {
                        ConversionUtils.logWithTags(
                            tf.internalLogger,
                            Level.ERROR,
                            listOf(Target.MAINTAINER, Target.TELEMETRY),
                            StaticValueSupplier(4),
                            e,
                            tc.buildAttributes(-1, "telemetry.file.path" to metaFile.path)
                        )
                        TypedHolder.DEFAULT_BYTES
                    }
                } else {
                    null
                }
                val list = (batchReader as com.datadog.android.core.internal.persistence.file.batch.a).f(file, tc)
                BatchData(header, list, metadata)
            }
        return batchData
    }

    constructor(
        executor: BackgroundExecutor,
        fileOrchestrator: FileOrchestrator,
        fileManager: FileOrchestrator,
        batchReader: com.datadog.android.core.internal.persistence.file.batch.a,
        telemetryFileHelper: TypedHolder,
        fileAgeChecker: FileAgeChecker,
        internalLogger: ColorConstants,
        maxBatchProcessingLevel: FilePersistenceConfig,
        fileListener: FileListener,
        featureName: String
    ) {
        val benchmarkReporter = MultiModeHandler(25)
        this.executor = executor
        this.fileOrchestrator = fileOrchestrator
        this.fileManager = fileManager
        this.batchReader = batchReader
        this.telemetryFileHelper = telemetryFileHelper
        this.fileAgeChecker = fileAgeChecker
        this.internalLogger = internalLogger
        this.maxBatchProcessingLevel = maxBatchProcessingLevel
        this.fileListener = fileListener
        this.featureName = featureName
        this.benchmarkReporter = benchmarkReporter
        // pendingFiles starts empty and is also the lock that getSession and bind synchronize on.
        pendingFiles = LinkedHashSet<BatchData2>()
        // writeLock is a fresh plain object that call passes to each BatchWriterCallback.
        writeLock = Any()
    }
}
