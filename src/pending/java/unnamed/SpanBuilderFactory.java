package unnamed;

import java.util.Objects;

public final class SpanBuilderFactory {
    public final RequestFactory source;

    public SpanBuilderFactory(RequestFactory source) {
        this.source = source;
    }

    public final SpanBuilder3 resolve(String namespace) {
        // requireNonNull throws NullPointerException if the source returns null, so SpanBuilder3
        // never receives null.
        return new SpanBuilder3(Objects.requireNonNull(this.source.create(namespace)));
    }
}
