/*
 * Exports spans over HTTP by encoding them and handing the encoded request to an HttpCallFuture
 * held by a BufferPool. export takes one of two encoding paths, depending on the pool's memory
 * mode. flush returns at once, shutdown comes from the transport, and toString combines the config
 * description with the pool's memory mode.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public final class OtlpHttpSpanExporter implements SpanExporter2 {
    public final ExporterConfig config;
    public final OtlpHttpExporter transport;
    public final BufferPool batcher;

    public OtlpHttpSpanExporter(ExporterConfig config, OtlpHttpExporter transport) {
        this.config = config;
        this.transport = transport;
        // The pool and its caller are created once per exporter and shared by every export call.
        this.batcher = new BufferPool(new HttpCallFuture(transport, 2), 2);
    }

    @Override
    public final ExportResult export(Collection spans) {
        BufferPool batcher = this.batcher;
        HttpCallFuture caller = batcher.owner;
        // In REUSABLE_DATA mode an exchange object is taken from the pool, or created when the
        // pool is empty. It is refilled from the spans and sent, then passed with batcher to a
        // completion callback instead of being released here.
        if (batcher.memoryMode == MemoryMode.REUSABLE_DATA) {
            MappedValueSet reusableExchange = (MappedValueSet) batcher.buffers.poll();
            if (reusableExchange == null) {
                reusableExchange = new MappedValueSet();
            }
            reusableExchange.buildFrom(spans);
            ExportResult result = (ExportResult) caller.apply(reusableExchange, spans.size());
            result.onComplete(new PollRunnable(17, batcher, reusableExchange));
            return result;
        } else {
            // Otherwise spans are grouped first by resource, then by scope, and fresh message
            // objects are built for each call.
            IdentityHashMap grouped = ProtoSizes.groupByResourceAndScope(spans,
                new DispatchFunction6(29),
                new TelemetryMapper(0),
                new TelemetryMapper(10));
            // Arrays are sized from the group counts. Example: for spans from two resources, one
            // with three scopes and one with one, this holds two messages, with scope arrays of
            // three and one.
            ProtoMessage2[] resourceMessages = new ProtoMessage2[grouped.size()];
            int resourceIndex = 0;
            for (Map.Entry resourceGroup : (Set<Map.Entry>) grouped.entrySet()) {
                WireMessage[] scopeMessages = new WireMessage[((Map) resourceGroup.getValue()).size()];
                int scopeIndex = 0;
                for (Map.Entry scopeGroup : (Set<Map.Entry>) ((Map) resourceGroup.getValue()).entrySet()) {
                    EncodedBytesBody scopeBody = EncodedBytesBody.fromSpanData((ScopeInfo) scopeGroup.getKey());
                    byte[] scopeSchemaUrl = ProtoSizes.utf8Bytes(((ScopeInfo) scopeGroup.getKey()).schemaUrl);
                    List scopeSpans = (List) scopeGroup.getValue();
                    scopeMessages[scopeIndex] = new WireMessage(scopeBody, scopeSchemaUrl, scopeSpans, 2);
                    scopeIndex++;
                }
                SerializedSpanCache resourceBody = SerializedSpanCache.getOrSerialize((ResourceInfo) resourceGroup.getKey());
                byte[] resourceSchemaUrl = ProtoSizes.utf8Bytes(((ResourceInfo) resourceGroup.getKey()).schemaUrl);
                resourceMessages[resourceIndex] = new ProtoMessage2(resourceBody, resourceSchemaUrl, scopeMessages, '\0');
                resourceIndex++;
            }
            // spans.size() goes with the request, so the caller gets the span count, not the group
            // count.
            return (ExportResult) caller.apply(new RecordSerializer(resourceMessages, '\0'), spans.size());
        }
    }

    @Override
    public final ExportResult flush() {
        // Reports success immediately without waiting on any export.
        return ExportResult.SUCCESS;
    }

    @Override
    public final ExportResult shutdown() {
        return this.transport.shutdown2();
    }

    @Override
    public final String toString() {
        StringJoiner joiner = new StringJoiner(", ", "OtlpHttpSpanExporter" + "{", "}");
        joiner.add(this.config.describe(false));
        joiner.add("memoryMode=" + this.batcher.memoryMode);
        return joiner.toString();
    }
}
