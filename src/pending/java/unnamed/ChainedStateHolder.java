/*
 * Adapts a FlatItemCollector to EventSink: every operation passed to addOperation goes straight
 * into the held collector, which getState exposes. copy wraps a new FlatItemCollector(0), so a
 * copy never shares state with this holder.
 */
package unnamed;

public final class ChainedStateHolder implements EventSink, PaddingTarget {
    public final FlatItemCollector state;

    public ChainedStateHolder(FlatItemCollector state) {
        this.state = state;
    }

    @Override
    public final void addOperation(FormatStructureDelegate operation) {
        state.collect(operation);
    }

    @Override
    public final FlatItemCollector getState() {
        return state;
    }

    @Override
    public final EventSink copy() {
        return new ChainedStateHolder(new FlatItemCollector(0));
    }
}
