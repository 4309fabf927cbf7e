/*
 * Kotlin two-argument callback that unboxes both Integer arguments and forwards them, with the
 * stored item, to target.applyRange, then returns Unit. The kind field selects a branch, but both
 * branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeUpdateCallback implements Function2 {
    public final int kind;
    public final RangeTarget target;
    public final SectionStateHandler item;

    public RangeUpdateCallback(RangeTarget target, SectionStateHandler item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect Integer arguments: a null throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        switch (this.kind) {
            case 0:
                this.target.applyRange(this.item, intValue, intValue2);
                break;
            default:
                this.target.applyRange(this.item, intValue, intValue2);
                break;
        }
        return Unit.INSTANCE;
    }
}
