/*
 * Passes each recorded metric to a wrapped three-argument function, with the map first, then the
 * value and the name, and then to the next reporter. Both therefore see every record, in that
 * order.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class ChainedEventListener implements MetricListener {
    public final KFunction function;
    public final JankReporter next;

    public ChainedEventListener(KFunction kFunction, JankReporter jankReporter) {
        this.function = kFunction;
        this.next = jankReporter;
    }

    @Override
    public final void record(double d, String str, Map map) {
        ((Function3) this.function).invoke(map, Double.valueOf(d), str);
        this.next.record(d, str, map);
    }
}
