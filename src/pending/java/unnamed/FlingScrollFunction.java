/*
 * A float-to-float function whose path is fixed by kind at construction. Kind 0 passes the value
 * to the scroll logic's G0.h, reports that result to the FlingTracker, and returns how far it lies
 * from G0.d(). Any other kind first checks a cancellation condition, then sends the value through
 * h, e, a fling dispatch of kind 2, g and d, in that order.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingScrollFunction implements FloatMapper2 {
    public final int kind;
    public final Object scrollLogic;
    public final Object partner;

    public FlingScrollFunction(int kind, Object scrollLogic, Object partner) {
        this.kind = kind;
        this.scrollLogic = scrollLogic;
        this.partner = partner;
    }

    @Override
    public final float apply(float value) {
        int kind = this.kind;
        Object partner = this.partner;
        Object scrollLogic = this.scrollLogic;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.gestures.d node = (androidx.compose.foundation.gestures.d) scrollLogic;
                    float consumed = node.G0.h(value);
                    // d() is read after h has run. For example, h returning 10 while d() gives 4
                    // yields a delta of 6.
                    float delta = consumed - node.G0.d();
                    FlingTracker.onScroll((FlingTracker) partner, consumed);
                    return delta;
                }
            default:
                {
                    androidx.compose.foundation.gestures.x logic = (androidx.compose.foundation.gestures.x) scrollLogic;
                    // A non-zero value while h returns false aborts with
                    // FlingCancellationException. A value of exactly zero skips the check and
                    // continues either way.
                    if (Math.abs(value) != 0.0F && !(Boolean) logic.h.invoke()) {
                        throw new FlingCancellationException("The fling animation was cancelled");
                    }
                    // The conversions are applied in a fixed order: h and e on the way in, then
                    // dispatchFling, then g and d on the way out. Reordering them changes the
                    // result.
                    return logic.d(logic.g(((FlingDispatcher) partner).dispatchFling(2, logic.e(logic.h(value)))));
                }
        }
    }
}
