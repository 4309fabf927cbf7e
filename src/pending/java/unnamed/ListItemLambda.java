/*
 * Composable per-index item block whose behaviour depends on the variant. Both branches take a
 * TransitionSpecFactory, an index, a composer and change flags, and record whether the first two
 * changed. They then either emit the item at that index inside a replace group or skip it. Variant
 * 0 hands the item to itemContent; every other variant reads items as an ArrayList of Tag2 and
 * draws a TagItemRow with itemContent as its callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemLambda implements Function4 {
    public final int variant;
    public final List items;
    public final Function itemContent;

    public ListItemLambda(List list, Function function, int i) {
        this.variant = i;
        this.items = list;
        this.itemContent = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) obj;
                int intValue = ((Number) obj2).intValue();
                Composer2 composer2 = (Composer2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 6 track the scope argument and bits 48 track the index. Each unset pair is
                // filled with 4 or 32 when its argument changed, and with 2 or 16 when not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(transitionSpecFactory) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                // Example: flags 0 with nothing changed give 2 | 16 = 18; 18 & 147 is 18, not 146,
                // so the item is still emitted.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Object obj5 = this.items.get(intValue);
                    composer2.startReplaceGroup(-709530398);
                    ((androidx.compose.runtime.internal.a) this.itemContent).invoke(transitionSpecFactory, obj5, composer2, Integer.valueOf(intValue2 & 14));
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TransitionSpecFactory transitionSpecFactory2 = (TransitionSpecFactory) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer2 composer22 = (Composer2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer22.changed(transitionSpecFactory2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer22.changed(intValue3) ? 32 : 16;
                }
                if (composer22.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // get throws IndexOutOfBoundsException for an index past the end, and the cast
                    // requires items to be an ArrayList here.
                    Tag2 tag2 = (Tag2) ((ArrayList) this.items).get(intValue3);
                    composer22.startReplaceGroup(-1856554737);
                    ComposeHelpers.TagItemRow(tag2, (Function1) this.itemContent, composer22, 0);
                    composer22.endGroup(false);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
