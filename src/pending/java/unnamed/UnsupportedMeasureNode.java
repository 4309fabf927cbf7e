/*
 * Measure policy whose measure always throws IllegalStateException. Only the string reaches the
 * superclass.
 */
package unnamed;

import java.util.List;

public final class UnsupportedMeasureNode extends UnsupportedMeasurePolicy {
    public UnsupportedMeasureNode(String str) {
        super(str);
    }

    @Override
    public final ViewportMetrics measure(MeasureScope measureScope, List list, long j) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
