/*
 * Copies each global attribute onto a log record builder, and does nothing when the global
 * attribute map is null or empty.
 */
package unnamed;

public final class GlobalCallbackDispatcher implements RecordEmitListener {
    @Override
    public final void dispatchEvents(OtelContext otelContext, LogRecordBuilder logRecordBuilder) {
        SortedEntryMap attrs = AttributeList.globalAttributes;
        if (attrs == null || attrs.isEmpty()) {
            return;
        }
        attrs.forEach(new BiConsumerAdapter(logRecordBuilder, 10));
    }
}
