/*
 * Builder whose two build methods do the same work: each call has the inherited payload, cast to
 * MetricInstrument, create an instrument from a new MultiPurposeDispatcher(22), and returns it as
 * an InternalThreadController.
 */
package unnamed;

public final class ReactionBuilder extends ObfuscatedHolder {
    @Override
    public final HistogramRecorder buildInstrument() {
        return (InternalThreadController) ((MetricInstrument) this.payload).create(new MultiPurposeDispatcher(22));
    }

    @Override
    public final DoubleProgressCallback build() {
        return (InternalThreadController) ((MetricInstrument) this.payload).create(new MultiPurposeDispatcher(22));
    }

    public ReactionBuilder(TickSource tickSource, String name) {
        super(tickSource, name);
    }
}
