/*
 * Base measure policy whose four intrinsic size queries all throw IllegalStateException with the
 * reason text, so a layout that asks it for intrinsic sizes fails. Subclasses still supply the
 * actual measurement.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements IntrinsicMeasurePolicy {

    /**
     * Message for every thrown exception. toString is called on it, so it must not be null.
     */
    public final String reason;

    public UnsupportedMeasurePolicy(String str) {
        this.reason = str;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        throw new IllegalStateException(this.reason.toString());
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        throw new IllegalStateException(this.reason.toString());
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        throw new IllegalStateException(this.reason.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        throw new IllegalStateException(this.reason.toString());
    }
}
