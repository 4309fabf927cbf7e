/*
 * Builds a switch table for SpecialEffectsController.Operation.LifecycleImpact, sized to the
 * enum's constant count, with slot 0 set to case 1.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

public abstract class LifecycleImpactMap {
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact;

    static {
        int[] mapping = new int[SpecialEffectsController.Operation.LifecycleImpact.values().length];
        // If reading NONE throws NoSuchFieldError, slot 0 keeps its default of 0.
        try {
            SpecialEffectsController.Operation.LifecycleImpact impact = SpecialEffectsController.Operation.LifecycleImpact.NONE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact = mapping;
    }
}
