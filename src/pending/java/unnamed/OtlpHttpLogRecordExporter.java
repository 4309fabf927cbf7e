/*
 * Log record exporter that turns a batch of logs into an OTLP request body and passes it to an
 * HttpCallFuture built over the HTTP transport, returning the resulting ExportResult. In
 * REUSABLE_DATA memory mode it fills a pooled KeyedItemState with the logs. Otherwise it builds
 * fresh nested messages grouped first by resource and then by scope. flush succeeds immediately,
 * shutdown is delegated to the transport, and toString shows the settings and the memory mode.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public final class OtlpHttpLogRecordExporter implements RecordExporter {
    public final OtlpHttpExporter transport;
    public final BufferPool batcher;
    public final ExporterSettings settings;

    public OtlpHttpLogRecordExporter(ExporterSettings settings, OtlpHttpExporter transport) {
        this.settings = settings;
        this.transport = transport;
        // The batcher's owner is the HttpCallFuture over this transport, which export uses for
        // every request. The batcher's memory mode decides which branch export takes.
        this.batcher =
                new BufferPool(
                        new HttpCallFuture(transport, 2),
                        0);
    }

    @Override
    public ExportResult export(Collection logs) {
        final BufferPool batcher = this.batcher;
        final HttpCallFuture owner = batcher.owner;
        if (batcher.memoryMode == MemoryMode.REUSABLE_DATA) {
            // A queued state is reused when one is available, and a new one is created when the
            // queue is empty.
            KeyedItemState keyedItemState = (KeyedItemState) batcher.buffers.poll();
            if (keyedItemState == null) {
                keyedItemState = new KeyedItemState();
            }
            keyedItemState.setItems(logs);

            ExportResult data = (ExportResult) owner.apply(keyedItemState, logs.size());
            // A PollRunnable holding the batcher and this state is registered on the result, to
            // run when this export completes.
            data.whenComplete(new PollRunnable(3, batcher, keyedItemState));
            return data;
        } else {
            // Builds a map from each resource to a map from scope to that scope's log list.
            // IdentityHashMap compares keys by reference, so equal but distinct resource objects
            // form separate groups.
            IdentityHashMap resourceLogsMap =
                    ProtoSizes.groupByResourceAndScope(
                            logs,
                            new DispatchFunction6(25),
                            new DispatchFunction6(26),
                            new SwitchFunction(8));
            final int resourcesCount = resourceLogsMap.size();

            // Arrays are sized from the map counts and filled in iteration order. For example, 2
            // resources with 3 and 1 scopes give an outer array of 2 and inner arrays of 3 and 1.
            ProtoMessage2[] array1 = new ProtoMessage2[resourcesCount];
            int index1 = 0;
            for (Map.Entry resourceLogs : (Set<Map.Entry>) resourceLogsMap.entrySet()) {
                final int scopesCount = ((Map) resourceLogs.getValue()).size();

                WireMessage[] array2 = new WireMessage[scopesCount];
                int index2 = 0;
                for (Map.Entry instrumentationLibraryLogs : (Set<Map.Entry>) ((Map) resourceLogs.getValue()).entrySet()) {
                    // For each scope, the message gets the encoded scope, the scope's schema URL
                    // as UTF-8 bytes, and the scope's log list.
                    EncodedBytesBody array3 =
                            EncodedBytesBody.fromSpanData((ScopeInfo) instrumentationLibraryLogs.getKey());
                    byte[] bytes =
                            ProtoSizes.utf8Bytes(((ScopeInfo) instrumentationLibraryLogs.getKey()).schemaUrl);
                    List array4 = (List) instrumentationLibraryLogs.getValue();

                    array2[index2++] = new WireMessage(array3, bytes, array4, 0);
                }

                // For each resource, the message gets the encoding from getOrSerialize, the
                // resource's schema URL bytes, and the scope messages built above.
                SerializedSpanCache array3 =
                        SerializedSpanCache.getOrSerialize((ResourceInfo) resourceLogs.getKey());
                byte[] bytes =
                        ProtoSizes.utf8Bytes(((ResourceInfo) resourceLogs.getKey()).schemaUrl);

                array1[index1++] = new ProtoMessage2(array3, bytes, array2);
            }

            // The count passed is the original logs size, as in the reusable branch.
            return (ExportResult) owner.apply(new RecordSerializer(array1), logs.size());
        }
    }

    @Override
    public ExportResult flush() {
        return ExportResult.SUCCESS;
    }

    @Override
    public ExportResult shutdown() {
        return transport.shutdown2();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "OtlpHttpLogRecordExporter{", "}");
        joiner.add(this.settings.describe(false));
        joiner.add("memoryMode=" + this.batcher.memoryMode);
        return joiner.toString();
    }
}
