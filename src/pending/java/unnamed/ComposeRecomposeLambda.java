/*
 * Acts as a Compose recompose callback that redraws one of four CallActivityUtils labels with the
 * captured state and modifier. kind is fixed at construction and picks the label. Each branch
 * casts the composer, null-checks the changed argument and calls the label with adjusted flags and
 * the captured extraFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final BadgeScopeImpl state;
    public final ComposeModifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The last argument becomes kind, even though kind is listed first among the fields.
     */
    public ComposeRecomposeLambda(BadgeScopeImpl state, ComposeModifier modifier, int changedFlags, int extraFlags, int i) {
        this.kind = i;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).getClass();
                // Bit 1 is forced on in the captured flags before mixBits. The changed value given
                // to invoke is used only for its null check.
                int mixBits = ComposeHelpers2.mixBits(changedFlags | 1);
                CallActivityUtils.TertiaryLabel(state, modifier, composer2, mixBits, extraFlags);
                return Unit.INSTANCE;
            case 1:
                Composer2 composer3 = (Composer2) composer;
                ((Integer) changed).getClass();
                int mixBits2 = ComposeHelpers2.mixBits(changedFlags | 1);
                CallActivityUtils.SecondaryLabel(state, modifier, composer3, mixBits2, extraFlags);
                return Unit.INSTANCE;
            case 2:
                Composer2 composer4 = (Composer2) composer;
                ((Integer) changed).getClass();
                int mixBits3 = ComposeHelpers2.mixBits(changedFlags | 1);
                CallActivityUtils.QuaternaryLabel(state, modifier, composer4, mixBits3, extraFlags);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 draws PrimaryLabel.
            default:
                Composer2 composer5 = (Composer2) composer;
                ((Integer) changed).getClass();
                int mixBits4 = ComposeHelpers2.mixBits(changedFlags | 1);
                CallActivityUtils.PrimaryLabel(state, modifier, composer5, mixBits4, extraFlags);
                return Unit.INSTANCE;
        }
    }
}
