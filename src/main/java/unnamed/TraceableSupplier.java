/*
 * Function0 that builds a TraceableState bound to the given registry when invoked. The initial
 * value depends on kind: kind 1 uses the label's length (label "abc" gives 3), while kind 0 and
 * any other kind use the label itself.
 */
package unnamed;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.jvm.functions.Function0;

public final class TraceableSupplier implements Function0 {
    public final int kind;
    public final TraceableStateRegistry circuit;
    public final String label;

    public TraceableSupplier(TraceableStateRegistry circuit, String label, int kind) {
        this.kind = kind;
        this.circuit = circuit;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = label;
        TraceableStateRegistry traceableStateRegistry = circuit;
        switch (i) {
            case 0:
                // getClass() works as a null check here: a null registry throws
                // NullPointerException before any state is built.
                traceableStateRegistry.getClass();
                return new TraceableState(str, traceableStateRegistry);
            case 1:
                Integer num = str.length();
                traceableStateRegistry.getClass();
                return new TraceableState(num, traceableStateRegistry);
            default:
                traceableStateRegistry.getClass();
                return new TraceableState(str, traceableStateRegistry);
        }
    }
}
