/*
 * Adds no behavior of its own; it passes owner, tick source and value sink unchanged to BaseHost.
 */
package unnamed;

public final class SettingsScreenHost extends BaseHost implements PayloadListener {
    public SettingsScreenHost(HostOwner owner, TickSource tickSource, NumericValueSink valueSink) {
        super(owner, tickSource, valueSink);
    }
}
