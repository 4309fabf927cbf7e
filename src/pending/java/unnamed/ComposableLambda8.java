/*
 * Function2 that forwards its five stored values, together with the composer passed in, to h.a.
 * Kind 0 first asks the composer whether the group should run, using bits of the changed flags,
 * and otherwise skips the group. Kind 1 always calls h.a and passes ComposeHelpers2.mixBits(1) as
 * the changed value instead of 0. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind is 0 from the five-argument constructor and 1 from the one taking variant. initialEffect is
 * stored and passed on to h.a.
 */
public final class ComposableLambda8 implements Function2 {
    public final int kind;
    public final AbstractEffect initialEffect;
    public final boolean showDefaultPresets;
    public final Function1 onRemovePreset;
    public final Function1 onPresetSelected;
    public final boolean isDeleted;

    public ComposableLambda8(AbstractEffect initialEffect, boolean showDefaultPresets, Function1 onPresetSelected, Function1 onRemovePreset, boolean isDeleted) {
        kind = 0;
        this.initialEffect = initialEffect;
        this.showDefaultPresets = showDefaultPresets;
        this.onPresetSelected = onPresetSelected;
        this.onRemovePreset = onRemovePreset;
        this.isDeleted = isDeleted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                ComposeScope composer = (ComposeScope) composerArg;
                int flags = (Integer) changedArg;
                // Flags 2 give shouldRun(0, false), and flags 3 give shouldRun(1, true). h.a is
                // called, with changed 0, only when shouldRun returns true.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) com.stripe.android.uicore.elements.h.a(this.initialEffect, this.showDefaultPresets, this.onPresetSelected, this.onRemovePreset, this.isDeleted, composer, 0);
                else composer.skipGroup();
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changed = ComposeHelpers2.mixBits(1);
                com.stripe.android.uicore.elements.h.a(this.initialEffect, this.showDefaultPresets, this.onPresetSelected, this.onRemovePreset, this.isDeleted, (ComposeScope) composerArg, changed);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda8(AbstractEffect initialEffect, boolean showDefaultPresets, Function1 onPresetSelected, Function1 onRemovePreset, boolean isDeleted, int variant) {
        kind = 1;
        this.initialEffect = initialEffect;
        this.showDefaultPresets = showDefaultPresets;
        this.onPresetSelected = onPresetSelected;
        this.onRemovePreset = onRemovePreset;
        this.isDeleted = isDeleted;
    }
}
