/*
 * Function2 that re-invokes one of four composables with the given Composer, chosen by a variant
 * fixed at construction; the Integer argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectLambda implements Function2 {
    public final int changed;
    public final int variant;

    public ComposeEffectLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Each branch sets the lowest bit of changed before passing it through
        // ComposeHelpers2.mixBits; variant 3, and any value outside 0 to 2, reaches SpacedDivider.
        switch (i) {
            case 0:
                ComposableWidgets.SkeletonPlaceholderRows(ComposeHelpers2.mixBits(this.changed | 1), composer2);
                return Unit.INSTANCE;
            case 1:
                UiHelpers4.LoadingPlaceholder(ComposeHelpers2.mixBits(this.changed | 1), composer2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.material.b.d(ComposeHelpers2.mixBits(this.changed | 1), composer2);
                return Unit.INSTANCE;
            default:
                AppUiUtils2.SpacedDivider(ComposeHelpers2.mixBits(this.changed | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}
