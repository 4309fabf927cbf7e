package unnamed;

/**
 * Immutable holder of a span style, metrics and text; only text is null-checked, through getClass,
 * before any field is assigned.
 */
public final class TextStyleHolder {
    public final EndpointProvider spanStyle;
    public final ServiceLocator3 metrics;
    public final String text;

    public TextStyleHolder(EndpointProvider spanStyle, ServiceLocator3 metrics, String text) {
        text.getClass();
        this.spanStyle = spanStyle;
        this.metrics = metrics;
        this.text = text;
    }
}
