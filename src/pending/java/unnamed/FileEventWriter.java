/*
 * Writes one raw batch event to storage and reports whether the write succeeded. matches rejects
 * oversized data with an error log, encodes the event through the file codec, and asks the
 * orchestrator for a writable file sized for the encoded bytes. It then prepares and writes that
 * file, and on success records a bytes-written track through the shared telemetry context. Empty
 * data counts as success and touches no file.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class FileEventWriter implements ItemMatcher {
    public final FileCodec fileWriter;
    public final InternalLogger internalLogger;
    public final FilePersistenceConfig config;
    public final FileOrchestrator fileOrchestrator;
    public final String name;
    public final ConsentAwareStorage telemetryContext;


    public FileEventWriter(
            String name,
            FileOrchestrator fileOrchestrator,
            com.datadog.android.core.internal.persistence.file.batch.a fileWriter,
            TypedHolder holder,
            FilePersistenceConfig config,
            ConsentAwareStorage telemetryContext,
            InternalLogger internalLogger
    ) {
        // name, fileWriter, holder, config and internalLogger are null-checked; fileOrchestrator
        // and telemetryContext are stored unchecked and must be non-null by the time matches
        // dereferences them.
        name.getClass();
        fileWriter.getClass();
        holder.getClass();
        config.getClass();
        internalLogger.getClass();
        this.name = name;
        this.fileOrchestrator = fileOrchestrator;
        this.fileWriter = fileWriter;
        this.config = config;
        this.telemetryContext = telemetryContext;
        this.internalLogger = internalLogger;
    }

    @Override
    public boolean matches(RawBatchEvent event) {
        TelemetryContext context = new TelemetryContext(this.name);
        byte[] data = event.data;
        if (data.length == 0) {
            return true;
        }
        int length = data.length;
        // The limit is strict: with maxItemSize 512, a 512-byte event goes on, while a 513-byte
        // event is logged to user and telemetry with the limit attached and then rejected.
        if (length > this.config.maxItemSize) {
            ConversionUtils.logWithTags(this.internalLogger,
                    InternalLogger$Level.ERROR,
                    CollectionsKt.listOf(
                            new InternalLogger$Target[] {
                                    InternalLogger$Target.USER,
                                        InternalLogger$Target.TELEMETRY
                            }),
                    new FallbackSupplier(5),
                    null,
                    context.buildAttributes(length,
                            TuplesKt.to("telemetry.data.limit",
                                    this.config.maxItemSize)),
                    24);
            return false;
        }

        FileCodec fileCodec = this.fileWriter;
        // The size check above measured raw bytes, but the file is requested for the encoded
        // length; a null encoding returns false with no log.
        byte[] encoded = fileCodec.readFromSource(event, context);
        if (encoded != null) {
            FileOrchestrator fileOrchestrator = this.fileOrchestrator;
            File file = fileOrchestrator.getWritableFile(encoded.length);
            // With no writable file, the event is dropped with an error log and false.
            if (file == null) {
                ConversionUtils.logWithTags(this.internalLogger,
                        InternalLogger$Level.ERROR,
                        CollectionsKt.listOf(
                                new InternalLogger$Target[] {
                                        InternalLogger$Target.USER,
                                            InternalLogger$Target.TELEMETRY
                                }),
                        new FallbackSupplier(4),
                        null,
                        context.buildAttributes(data.length),
                        24);
                return false;
            }
            fileOrchestrator.prepareFile(file);
            if(fileCodec.writeToFile(file, encoded, context)) {
                // The metric is recorded only after a successful write, keyed by the telemetry
                // context's feature name.
                MultiModeHandler benchmarkReporter = (MultiModeHandler)this.telemetryContext.benchmarkReporter;
                ConsentAwareStorage consentAwareStorage = this.telemetryContext;
                String featureName = (String)consentAwareStorage.featureName;
                benchmarkReporter.getClass();
                featureName.getClass();
                benchmarkReporter.logTrack(featureName, "android.benchmark.bytes_written");
                return true;
            }
        }
        return false;
    }
}
