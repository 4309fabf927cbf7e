/*
 * Runs one of two deferred jobs, chosen by the constructor used and recorded in state. In the
 * image job, run builds frame metadata, wraps the output image in a request, passes it to the
 * analyzer and completes a future, or fails the future when the processor is detached. In the
 * telemetry job, run creates span, log and metric exporters, optionally routed through on-disk
 * storage, and registers them with their buffers and the global instance. It then installs a
 * set-once disk exporter and starts its periodic export task. The untyped fields are cast back
 * inside run according to state, so their names do not describe their contents in the telemetry
 * job.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DiskBufferingInitTask implements Runnable {
    /**
     * 0 selects frame analysis and any other value selects the disk-buffering setup; what every
     * other field holds depends on it.
     */
    public final int state;
    public final Object source;
    public final Object lazyProvider;
    public final Object matrix;
    public final Object secondaryProvider;
    public final Object rect;
    public final Object callback;
    public final Object completer;

    /**
     * Image analysis variant: sets state 0, so run analyzes one frame and settles the given
     * completer.
     */
    public DiskBufferingInitTask(ImageAnalysisProcessor processor, ImageFrame image, Matrix matrix, ImageFrame outputImage, Rect rect, IdentityVerificationController callback, CallbackToFutureAdapter.Completer completer) {
        this.state = 0;
        this.source = processor;
        this.lazyProvider = image;
        this.matrix = matrix;
        this.secondaryProvider = outputImage;
        this.rect = rect;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0: {
                ImageAnalysisProcessor processor = (ImageAnalysisProcessor) this.source;
                ImageFrame image = (ImageFrame) this.lazyProvider;
                Matrix matrix = (Matrix) this.matrix;
                ImageFrame outputImage = (ImageFrame) this.secondaryProvider;
                Rect cropRect = (Rect) this.rect;
                IdentityVerificationController callback = (IdentityVerificationController) this.callback;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.completer;
                // A detached processor fails the future with OperationCanceledException instead of
                // calling the analyzer, so a caller waiting on the completer still gets an
                // outcome.
                if (processor.attached) {
                    FrameTagBundle tags = image.getFrameMetadata().getTagBundle();
                    long timestamp = image.getFrameMetadata().getTimestamp();
                    // With output rotation enabled the metadata reports 0 degrees; otherwise it
                    // carries the processor's relative rotation, for example 90.
                    int rotation = processor.outputRotationEnabled ? 0 : processor.relativeRotation;
                    int flashState = image.getFrameMetadata().getFlashState();
                    FrameMetadataSnapshot metadata = new FrameMetadataSnapshot(tags, timestamp, rotation, matrix, flashState);
                    SizedRequest sizedRequest = new SizedRequest(outputImage, null, metadata);
                    if (!cropRect.isEmpty()) {
                        Rect clipped = new Rect(cropRect);
                        if (!clipped.intersect(0, 0, sizedRequest.width, sizedRequest.height)) {
                            clipped.setEmpty();
                        }
                        // the clipped rect is not stored on the request
                        synchronized (sizedRequest.lock) {}
                    }
                    callback.analyze(sizedRequest);
                    // The future is completed with null only after analyze returns, so its
                    // completion marks the end of analysis.
                    completer.set(null);
                } else {
                    completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
                }
                return;
            }
            default: {
                // The fields are reinterpreted here: matrix holds the GlobalOtel, and rect,
                // callback and completer hold the span, log and metric buffers.
                RumBuilder builder = (RumBuilder) this.source;
                Lazy appComponentsLazy = (Lazy) this.lazyProvider;
                Lazy periodicWorkLazy = (Lazy) this.secondaryProvider;
                GlobalOtel globalOtel = (GlobalOtel) this.matrix;
                io.opentelemetry.android.export.c spanBuffer = (io.opentelemetry.android.export.c) this.rect;
                io.opentelemetry.android.export.a logBuffer = (io.opentelemetry.android.export.a) this.callback;
                io.opentelemetry.android.export.b metricBuffer = (io.opentelemetry.android.export.b) this.completer;
                RumConfig config = builder.config;
                DiskBufferingConfig diskBuffering = config.diskBuffering;
                SpanExporter2 spanExporter;
                LogExporter logExporter;
                MetricExporter metricExporter;
                io.opentelemetry.android.features.diskbuffering.a signalExporter;
                // With disk buffering, exporters are built through the customizers whatever the
                // per-signal export flags say; they are later kept only inside the disk exporter
                // if storage setup succeeds.
                if (diskBuffering.enabled) {
                    spanExporter = (SpanExporter2) builder.spanExporterCustomizer.invoke(new DefaultSpanExporter());
                    logExporter = (LogExporter) builder.logExporterCustomizer.invoke(new DefaultLogExporter());
                    metricExporter = (MetricExporter) builder.metricExporterCustomizer.invoke(new DefaultMetricExporter());
                    signalExporter = null;
                    try {
                        AppComponentHolder appComponentHolder = (AppComponentHolder) appComponentsLazy.getValue();
                        CaptureSessionBase captureSessionBase = new CaptureSessionBase();
                        captureSessionBase.secondary = appComponentHolder;
                        captureSessionBase.primary = diskBuffering;
                        // Spans, metrics and logs each get a subdirectory under one resolved
                        // directory, so the three signals are written under separate directories.
                        File file = captureSessionBase.resolveDirectory();
                        File spansDir = new File(file, "spans");
                        File metricsDir = new File(file, "metrics");
                        File logsDir = new File(file, "logs");
                        // A single storage configuration is shared by all three folder storages
                        // below.
                        FileStorageConfiguration fileStorageConfiguration = builder.createStorageConfiguration(captureSessionBase);
                        CollectionWrapper spanStorage = new CollectionWrapper(new SignalStorage(new FolderStorage(OrphanFileConfig.create(spansDir, fileStorageConfiguration)), new TypedDelegate(19), KindedAdapter.STEP_SEVEN), 2);
                        CollectionWrapper logStorage = new CollectionWrapper(new SignalStorage(new FolderStorage(OrphanFileConfig.create(logsDir, fileStorageConfiguration)), new MultiTypeHolder3(29), ValueAdapter.ADAPTER_25), 0);
                        CollectionWrapper metricStorage = new CollectionWrapper(new SignalStorage(new FolderStorage(OrphanFileConfig.create(metricsDir, fileStorageConfiguration)), new DelegateHolder(2), TypedDelegate2.INSTANCE_25), 1);
                        // The combined disk exporter pairs each signal's storage with the
                        // customized exporter for the same signal.
                        signalExporter = new io.opentelemetry.android.features.diskbuffering.a(spanStorage, spanExporter, logStorage, logExporter, metricStorage, metricExporter);
                        // The local exporter variables are replaced with disk-writing exporters
                        // over the same storages, each using its class's queue limit and export
                        // timeout, so the exporters registered below write to disk.
                        logExporter = new LogToDiskExporter(new RecentEmojiStore(logStorage, LogToDiskExporter.QUEUE_LIMIT, LogToDiskExporter.EXPORT_TIMEOUT));
                        spanExporter = new SpanToDiskExporter(new RecentEmojiStore(spanStorage, SpanToDiskExporter.QUEUE_LIMIT, SpanToDiskExporter.EXPORT_TIMEOUT));
                        ErrorReporter2 errorReporter = new ErrorReporter2(19);
                        metricExporter = new MetricToDiskExporter(new RecentEmojiStore(metricStorage, MetricToDiskExporter.QUEUE_LIMIT, MetricToDiskExporter.EXPORT_TIMEOUT), errorReporter);
                    } catch (IOException iOException) {
                        Log.e("OpenTelemetryRum", "Could not initialize disk exporters.", iOException);
                    }
                } else {
                    // Without disk buffering, a signal gets a customized exporter only when its
                    // export flag is set; a disabled signal leaves a null exporter that
                    // registration skips.
                    if (config.spanExportEnabled) {
                        spanExporter = (SpanExporter2) builder.spanExporterCustomizer.invoke(new DefaultSpanExporter());
                    } else {
                        spanExporter = null;
                    }
                    if (config.logExportEnabled) {
                        logExporter = (LogExporter) builder.logExporterCustomizer.invoke(new DefaultLogExporter());
                    } else {
                        logExporter = null;
                    }
                    if (config.metricExportEnabled) {
                        metricExporter = (MetricExporter) builder.metricExporterCustomizer.invoke(new DefaultMetricExporter());
                    } else {
                        metricExporter = null;
                    }
                    signalExporter = null;
                }
                // Only the span exporter is also registered with the global instance.
                if (spanExporter != null) {
                    globalOtel.registerSpanExporter(spanExporter);
                    spanBuffer.c.e(spanExporter);
                }
                if (logExporter != null) {
                    logBuffer.c.e(logExporter);
                }
                // The metric buffer receives the exporter through c.e like the others and
                // additionally keeps it in its own e field.
                if (metricExporter != null) {
                    metricBuffer.c.e(metricExporter);
                    metricBuffer.e = metricExporter;
                }
                // A schedule handler already set on the builder is kept; otherwise a default one
                // polling every 10000 ms is created, and only when a disk exporter exists.
                ExportScheduleHandler scheduleHandler = builder.exportScheduleHandler;
                if (scheduleHandler == null) {
                    if (signalExporter != null) {
                        io.opentelemetry.android.internal.services.periodic.a periodicWork = (io.opentelemetry.android.internal.services.periodic.a) periodicWorkLazy.getValue();
                        long pollInterval = DurationKt.toDuration(10000L, DurationUnit.MILLISECONDS);
                        scheduleHandler = new DefaultExportScheduleHandler(signalExporter, periodicWork, pollInterval);
                    } else {
                        scheduleHandler = null;
                    }
                }
                // Written back so the builder holds the handler actually in use, which may be
                // null.
                builder.exportScheduleHandler = scheduleHandler;
                // Without a disk exporter, any task the handler has registered is detached from it
                // and flagged as cancelled.
                if (signalExporter == null) {
                    if (scheduleHandler != null) {
                        DiskExportTask running = (DiskExportTask) ((DefaultExportScheduleHandler) scheduleHandler).currentTask.getAndSet(null);
                        if (running != null) {
                            running.cancelled.set(true);
                        }
                    }
                } else if (io.opentelemetry.android.features.diskbuffering.a.g == null) {
                    io.opentelemetry.android.features.diskbuffering.a.g = signalExporter;
                    if (scheduleHandler != null) {
                        DefaultExportScheduleHandler handler = (DefaultExportScheduleHandler) scheduleHandler;
                        io.opentelemetry.android.features.diskbuffering.a exporter = handler.exporter;
                        long interval = handler.exportPollInterval;
                        // The task is built from the handler's own exporter and poll interval
                        // rather than the local signalExporter, which matters when the builder
                        // supplied its own handler.
                        DiskExportTask task = new DiskExportTask(exporter, interval);
                        AtomicReference currentTask = handler.currentTask;
                        // schedule only if no task is registered yet
                        do {
                            // Only the thread whose compareAndSet installs the task hands it to
                            // the periodic work service; if another task holds the slot the loop
                            // ends without scheduling, and it retries only when the slot has gone
                            // back to null in between.
                            if (currentTask.compareAndSet(null, task)) {
                                handler.periodicWorkService.c(task);
                                return;
                            }
                        } while (currentTask.get() == null);
                    }
                } else {
                    ImageHelper.throwIllegalState("An instance is already set. You can only set it once.");
                }
                return;
            }
        }
    }

    /**
     * Telemetry setup variant: sets state 1, so run takes its default branch.
     */
    public DiskBufferingInitTask(RumBuilder builder, Lazy lazy, Lazy lazy2, GlobalOtel globalOtel, io.opentelemetry.android.export.c spanBuffer, io.opentelemetry.android.export.a logBuffer, io.opentelemetry.android.export.b metricBuffer) {
        this.state = 1;
        this.source = builder;
        this.lazyProvider = lazy;
        this.secondaryProvider = lazy2;
        this.matrix = globalOtel;
        this.rect = spanBuffer;
        this.callback = logBuffer;
        this.completer = metricBuffer;
    }
}
