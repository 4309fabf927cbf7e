/*
 * Emits a context event for the calling thread when a tracing span is active. The span comes from
 * the TracingSetup in the second slot of state and is wrapped with that setup's config. Its
 * current entry supplies an id and a type name, and the EventSink in the first slot receives the
 * event, labelled with the thread's name.
 */
package unnamed;

public final class ContextEventReporter {
    public final MultiTypeHolder2 state;

    public ContextEventReporter(MultiTypeHolder2 multiTypeHolder2) {
        this.state = multiTypeHolder2;
    }

    public final void reportContext() {
        MultiTypeHolder2 multiTypeHolder2 = this.state;
        SpanAttributes spanAttributes = ((TracingSetup) multiTypeHolder2.second).provider.spanSupplier.current();
        SpanLogger instrumentationSpanOrNull = spanAttributes != null ? new SpanLogger(spanAttributes, ((TracingSetup) multiTypeHolder2.second).config) : null;
        Cache cache = instrumentationSpanOrNull != null ? instrumentationSpanOrNull.currentEntry() : null;
        // No current span, or no current entry, means nothing is emitted.
        if (cache != null) {
            String string = String.valueOf(cache.getId());
            String typeName = cache.getType().getName();
            EventSink sink = (EventSink) multiTypeHolder2.first;
            typeName.getClass();
            string.getClass();
            sink.emit(new ContextEvent("context@" + Thread.currentThread().getName(), string, typeName, 2), true);
        }
    }
}
