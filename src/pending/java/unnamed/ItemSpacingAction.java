/*
 * Places each measured item on a CanvasDrawer along a horizontal row at a fixed step, with y
 * always 0. The last argument is the list size minus the index, so it falls by one per item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ItemSpacingAction implements Function1 {
    public final ArrayList items;
    public final int count;
    public final double spacing;

    public ItemSpacingAction(ArrayList items, int count, double spacing) {
        this.items = items;
        this.count = count;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        canvasDrawer.getClass();
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping negative after Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The step is round(count - spacing). For example, count 40 and spacing 8.0 give 32,
            // so items land at x 0, 32 and 64; with 3 items the last argument runs 3, 2, 1.
            canvasDrawer.place((MeasuredItem) next, (int) Math.round(this.count - this.spacing) * index, 0, arrayList.size() - index);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
