/*
 * Holds one EventWriter as the text-map propagator. DEFAULT wraps NoopTextMapPropagator.INSTANCE,
 * and toString reports the held writer.
 */
package unnamed;

public final class ContextPropagators {
    public static final ContextPropagators DEFAULT = new ContextPropagators(NoopTextMapPropagator.INSTANCE);
    public final EventWriter textMapPropagator;

    public ContextPropagators(EventWriter eventWriter) {
        this.textMapPropagator = eventWriter;
    }

    @Override
    public final String toString() {
        return "DefaultContextPropagators{textMapPropagator=" + this.textMapPropagator + "}";
    }
}
