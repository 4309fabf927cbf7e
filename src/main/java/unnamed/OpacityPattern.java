/*
 * A fixed, repeating sequence of four opacity values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OpacityPattern {
    public static final List opacities = CollectionsKt.listOf((Object[]) new Float[]{Float.valueOf(0.9f), Float.valueOf(0.55f), Float.valueOf(0.75f), Float.valueOf(0.4f)});

    // Cycles through the pattern, wrapping around at its end.
    public static final float opacityAt(int index) {
        List list = opacities;
        // The index must be non-negative. 5 % 4 is 1, which gives 0.55, but Java's % keeps the
        // sign, so -1 stays -1 and get throws.
        return ((Number) list.get(index % list.size())).floatValue();
    }
}
