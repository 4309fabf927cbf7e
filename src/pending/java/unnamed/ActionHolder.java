/*
 * Implements several event interfaces on top of one FlatItemCollector, and every event path shown
 * hands its ItemSource2 to that collector.
 */
package unnamed;

public final class ActionHolder implements EventSink, EventHandler2, EventDispatcher, CompositeListener, TextSink {
    public final FlatItemCollector delegate;

    public ActionHolder(FlatItemCollector flatItemCollector) {
        this.delegate = flatItemCollector;
    }

    @Override
    public final EventSink copy() {
        // The copy gets a new collector built with 0 rather than sharing this holder's delegate.
        return new ActionHolder(new FlatItemCollector(0));
    }

    @Override
    public final FlatItemCollector getDelegate() {
        return this.delegate;
    }

    @Override
    public final void handleEvent(ItemSource2 itemSource2) {
        this.delegate.collect(itemSource2);
    }

    /**
     * Same effect as handleEvent: both collect into the delegate at once.
     */
    @Override
    public final void dispatchNow(ItemSource2 itemSource2) {
        this.delegate.collect(itemSource2);
    }
}
