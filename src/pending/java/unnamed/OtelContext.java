/*
 * Context interface with keyed get and with operations. current() falls back to
 * DefaultContext.root after checkStorage whenever the static lookup yields null, and makeCurrent
 * passes this context to a static helper.
 */
package unnamed;

public interface OtelContext {
    static OtelContext current() {
        OtelContext context = io.opentelemetry.context.a.b.current();
        if (context != null) {
            return context;
        }
        checkStorage();
        return DefaultContext.root;
    }

    static void checkStorage() {
        io.opentelemetry.context.a.b.getClass();
    }

    default io.opentelemetry.context.b makeCurrent() {
        return io.opentelemetry.context.a.b.c(this);
    }

    Object get(MismatchResult key);

    OtelContext with(MismatchResult key, Object value);
}
