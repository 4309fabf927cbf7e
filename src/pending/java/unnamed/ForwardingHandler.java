/*
 * Forwards each event to the collector it wraps. fork returns a new handler over a freshly built
 * collector, so a fork never shares the original's collector.
 */
package unnamed;

public final class ForwardingHandler implements DelegatingHolder2, EventSink {
    public final FlatItemCollector delegate;

    public ForwardingHandler(FlatItemCollector flatItemCollector) {
        this.delegate = flatItemCollector;
    }

    @Override
    public final EventSink fork() {
        return new ForwardingHandler(new FlatItemCollector(0));
    }

    @Override
    public final FlatItemCollector getDelegate() {
        return this.delegate;
    }

    @Override
    public final void onEvent(ItemSource2 itemSource2) {
        this.delegate.collect(itemSource2);
    }
}
