/*
 * Function2 that re-calls one of three StyledContent composables with the stored colors and
 * typography values and the given composer, picking the call by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda22
implements Function2 {
    public final int variant;
    public final Positioned colors;
    public final StyleSpec typography;
    public final int changedFlags;

    public DispatchLambda22(Positioned positioned, StyleSpec styleSpec, int n2, int n3) {
        this.variant = n3;
        this.colors = positioned;
        this.typography = styleSpec;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        int n4 = this.changedFlags;
        StyleSpec styleSpec = this.typography;
        Positioned positioned = this.colors;
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).getClass();
        switch (variant) {
            case 0:
                // Bit 0 is ORed into the stored flags before mixBits, so a changedFlags of 6 is
                // passed on as mixBits(7).
                androidx.compose.material3.StyledContent.primary(positioned, styleSpec, composer, ComposeHelpers2.mixBits(n4 | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.material3.StyledContent.secondary(positioned, styleSpec, composer, ComposeHelpers2.mixBits(n4 | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 calls tertiary.
            default:
                androidx.compose.material3.StyledContent.tertiary(positioned, styleSpec, composer, ComposeHelpers2.mixBits(n4 | 1));
                return Unit.INSTANCE;
        }
    }
}
