/*
 * GlobalOtel implementation whose apply, start, stop and register methods all do nothing, so every
 * call is accepted and ignored.
 */
package unnamed;

public final class NoOpGlobalOtel implements GlobalOtel {
    @Override
    public void apply(LayoutFlags flags) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void register(SpanExporter2 exporter) {
    }
}
