/*
 * A two-argument function object. On each invoke it calls ComposeComponents2.LockedLabel with the
 * size, weight and label captured at construction and the Composer passed as the first argument,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final String label;
    public final float size;
    public final int weight;

    public ComposeAction(float f, int i, int i2, String format) {
        this.label = format;
        this.size = f;
        this.weight = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeComponents2.LockedLabel(this.size, this.weight, i, composer, this.label);
        return Unit.INSTANCE;
    }
}
