/*
 * Two-argument callback that renders one of six composable UI pieces chosen by variant, each
 * receiving the stored items list, item mapper and modifier plus the Composer passed as the first
 * argument. The second argument is never read, and the constructor keeps only its last int as the
 * variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final
class SwitchedFunction2
implements Function2 {
    public final int variant;
    public final ReadOnlyList items;
    public final Function1 itemMapper;
    public final ComposeModifier modifier;

    /**
     * The fourth parameter i is not stored, so it has no effect on invoke.
     */
    public SwitchedFunction2(ReadOnlyList list, Function1 function1, ComposeModifier ComposeModifier, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.itemMapper = function1;
        this.modifier = ComposeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Variants 0 through 4 all pass ComposeHelpers2.mixBits(1) as the final argument.
                int mixBits = ComposeHelpers2.mixBits(1);
                ComposeUiHelpersKt.showToggleRow(this.items, this.itemMapper, this.modifier, composer, mixBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int mixBits = ComposeHelpers2.mixBits(1);
                ComposeHelpers4.ListSection(this.items, this.itemMapper, this.modifier, composer2, mixBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int mixBits = ComposeHelpers2.mixBits(1);
                UiHelpersKt.ItemColumn(this.items, this.itemMapper, this.modifier, composer3, mixBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int mixBits = ComposeHelpers2.mixBits(1);
                UiSupport.ContentCard(this.items, this.itemMapper, this.modifier, composer4, mixBits);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int mixBits = ComposeHelpers2.mixBits(1);
                CallFilterSetOps.ThemedSurface(this.items, this.itemMapper, this.modifier, composer5, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj;
                // The default branch, taken for 5 and for any value outside 0 to 4, is the only
                // one passing mixBits(9).
                int mixBits = ComposeHelpers2.mixBits(9);
                ComposeComponents.OptionField(this.items, this.itemMapper, this.modifier, composer6, mixBits);
                return Unit.INSTANCE;
            }
        }
    }
}
