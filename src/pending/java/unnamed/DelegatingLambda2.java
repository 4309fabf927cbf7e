/*
 * A two-argument function object that captures five values and forwards them to one of three
 * functions, chosen by variant, each time it is invoked. The first argument is cast to zo7 and
 * passed on. The second must be an Integer but is otherwise unused. In every branch the stored
 * flags get their lowest bit set and go through nn8.z before being forwarded, and the result is
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda2 implements Function2 {

    public final epa context;
    public final long timestamp;
    public final float threshold;
    public final int flags;
    public final int count;
    public final int variant;

    /**
     * This constructor always gives variant 0, so invoke forwards to j4g.c.
     */
    public DelegatingLambda2(epa context, long timestamp, float threshold, int flags, int count) {
        this.variant = 0;
        this.context = context;
        this.timestamp = timestamp;
        this.threshold = threshold;
        this.flags = flags;
        this.count = count;
    }

    /**
     * The parameters run threshold before timestamp here, the reverse of the other constructor. A
     * variant of 1 selects i4g.q, and any value other than 0 or 1 selects i4g.l.
     */
    public DelegatingLambda2(epa context, float threshold, long timestamp, int flags, int count, int variant) {
        this.variant = variant;
        this.context = context;
        this.threshold = threshold;
        this.timestamp = timestamp;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                zo7 composer = (zo7) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 forces bit 0 on: for example, flags 4 becomes 5 and flags 5 stays
                // 5.
                int flags = nn8.z(this.flags | 1);
                j4g.c(this.threshold, flags, this.count, this.timestamp, composer, this.context);
                return Unit.INSTANCE;
            case 1:
                zo7 composer2 = (zo7) obj;
                ((Integer) obj2).getClass();
                int flags2 = nn8.z(this.flags | 1);
                i4g.q(this.threshold, flags2, this.count, this.timestamp, composer2, this.context);
                return Unit.INSTANCE;
            default:
                zo7 composer3 = (zo7) obj;
                ((Integer) obj2).getClass();
                int flags3 = nn8.z(this.flags | 1);
                i4g.l(this.threshold, flags3, this.count, this.timestamp, composer3, this.context);
                return Unit.INSTANCE;
        }
    }
}
