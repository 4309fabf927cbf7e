/*
 * Draws two lists of items onto the CanvasDrawer passed as the argument, first items, then
 * fallbackItems, each with the same flag. The drawer's active field is true for the whole pass and
 * set back to false afterwards, and then the owner's value is read. Mode 0 treats the elements as
 * LazyListMeasuredItem and any other mode as LazyListItem2; the steps are otherwise the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildUpdateLambda implements Function1 {
    /**
     * Chooses the element type used for the casts in invoke; a list holding the other type fails
     * with ClassCastException.
     */
    public final int mode;
    public final ValueSetter owner;
    public final ArrayList items;
    public final List fallbackItems;
    public final boolean flag;

    public ChildUpdateLambda(ValueSetter valueSetter, ArrayList arrayList, List list, boolean z, int i) {
        this.mode = i;
        this.owner = valueSetter;
        this.items = arrayList;
        this.fallbackItems = list;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        List fallbackItems = this.fallbackItems;
        ArrayList items = this.items;
        NestedScrollElement owner = this.owner;
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        switch (mode) {
            case 0:
                {
                    // active stays true only while the drawing loops run; if a draw call throws,
                    // the reset below is not reached.
                    canvasDrawer.active = true;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((LazyListMeasuredItem) items.get(i)).draw(canvasDrawer, flag);
                    }
                    // fallbackItems is always drawn after every element of items.
                    int size2 = ((Collection) fallbackItems).size();
                    for (int i = 0; i < size2; i++) {
                        ((LazyListMeasuredItem) fallbackItems.get(i)).draw(canvasDrawer, flag);
                    }
                    Unit unit = Unit.INSTANCE;
                    canvasDrawer.active = false;
                    // The owner's value is read after active is cleared, and the result is not
                    // used.
                    owner.getValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    canvasDrawer.active = true;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((LazyListItem2) items.get(i)).draw(canvasDrawer, flag);
                    }
                    int size2 = ((Collection) fallbackItems).size();
                    for (int i = 0; i < size2; i++) {
                        ((LazyListItem2) fallbackItems.get(i)).draw(canvasDrawer, flag);
                    }
                    Unit unit = Unit.INSTANCE;
                    canvasDrawer.active = false;
                    owner.getValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
