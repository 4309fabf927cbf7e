/*
 * Function2 that is given a Composer and an Integer of change flags and renders one of three
 * composables picked by kind: 0 draws DefaultAvatarCircle, 1 draws Indicator, and any other value
 * draws AsyncAvatarImage. The stored float and the stored modifier or image go to that composable,
 * and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final Object modifier;
    public final float value;

    /**
     * Always selects kind 2, the AsyncAvatarImage branch; the changed argument is not kept.
     */
    public ComposeInvoker(AvatarImage image, float value, int changed) {
        this.kind = 2;
        this.modifier = image;
        this.value = value;
    }

    /**
     * Here kind comes from the caller, and the modifier must be a ComposeModifier, because the 0
     * and 1 branches cast it to that type.
     */
    public ComposeInvoker(float value, ComposeModifier modifier, int changed, int pkind) {
        this.kind = pkind;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer0 = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // The incoming changedArg is only unboxed, which fails on null or on a
                // non-Integer; the flags handed on are always mixBits(1), whatever the caller
                // passed.
                int animate = ComposeHelpers2.mixBits(1);
                ComposeComponents2.DefaultAvatarCircle(
                        this.value,
                        composeModifier,
                        composer0,
                        animate
                );
                return Unit.INSTANCE;

            case 1:
                ComposeModifier composeModifier2 = (ComposeModifier) this.modifier;
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int animate2 = ComposeHelpers2.mixBits(1);
                UiHelpers7.Indicator(
                        this.value,
                        composeModifier2,
                        composer1,
                        animate2
                );
                return Unit.INSTANCE;

            default:
                AvatarImage image = (AvatarImage) this.modifier;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int animate3 = ComposeHelpers2.mixBits(1);
                ComposeComponents2.AsyncAvatarImage(image,
                        this.value,
                        composer2,
                        animate3);
                return Unit.INSTANCE;
        }
    }
}
