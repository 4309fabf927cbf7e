/*
 * Builds its result by having the inherited target, cast to MetricInstrument, create an object
 * from a MultiPurposeDispatcher; that object is returned as a SettingsScreenHost.
 */
package unnamed;

public final class QueryBuilder extends TypedDelegate {

    public QueryBuilder(TickSource tickSource, String name) {
        super(tickSource, name);
    }

    @Override
    public final PayloadListener build() {
        return (SettingsScreenHost) ((MetricInstrument) this.target).create(new MultiPurposeDispatcher(24));
    }
}
