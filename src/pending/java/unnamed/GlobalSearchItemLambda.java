/*
 * Composable lambda that draws a 20-size ContactAvatarImage for one entry of items. Index 0 draws
 * the first entry and any other index the second. When composer.U returns false, X is called
 * instead of drawing.
 */
package unnamed;

import java.util.List;

import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchItemLambda implements Function2 {
    public final int index;
    public final List items;

    public GlobalSearchItemLambda(int i, List list) {
        this.index = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                zo7 composer = (zo7) obj;
                int intValue = ((Integer) obj2).intValue();
                // U receives intValue & 1 and whether intValue & 3 differs from 2. For example, 2
                // gives U(0, false) and 3 gives U(1, true).
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // first throws NoSuchElementException when items is empty.
                    GlobalSearchComposablesKt.ContactAvatarImage((ParticipantAvatar) CollectionsKt.first(this.items), SizeModifier.size(EmptyModifier.INSTANCE, 20.0f), composer, 48);
                } else {
                    composer.X();
                }
                break;
            default:
                zo7 composer2 = (zo7) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // get(1) needs at least two items; a shorter list throws
                    // IndexOutOfBoundsException.
                    GlobalSearchComposablesKt.ContactAvatarImage((ParticipantAvatar) this.items.get(1), SizeModifier.size(EmptyModifier.INSTANCE, 20.0f), composer2, 48);
                } else {
                    composer2.X();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
