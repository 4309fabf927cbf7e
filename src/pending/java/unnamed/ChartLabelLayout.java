/*
 * A placement callback that puts the first two items of the list and a label onto a CanvasDrawer,
 * either in a row or in a column depending on mode. The label is centered on the seam between the
 * two items.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartLabelLayout implements Function1 {
    public final int mode;
    public final ArrayList items;
    public final Placeable label;

    public ChartLabelLayout(ArrayList arrayList, Placeable placeable, int i) {
        this.mode = i;
        this.items = arrayList;
        this.label = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Placeable placeable = this.label;
        ArrayList arrayList = this.items;
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        // Mode 0 places the items side by side, any other mode stacks them.
        switch (i) {
            case 0:
                // The list must hold at least two items; with fewer, get(1) throws
                // IndexOutOfBoundsException.
                CanvasDrawer.placeDefault(canvasDrawer, (Placeable) arrayList.get(0), 0, 0);
                canvasDrawer.placeWithZIndex((Placeable) arrayList.get(1), ((Placeable) arrayList.get(0)).width, 0, 0.0f);
                // With a first item 100 wide and a label 30 wide, the second item starts at x 100
                // and the label at 100 - 15 = 85, centered on the seam.
                canvasDrawer.placeWithZIndex(placeable, ((Placeable) arrayList.get(0)).width - (placeable.width / 2), 0, 0.0f);
                return Unit.INSTANCE;
            default:
                CanvasDrawer.placeDefault(canvasDrawer, (Placeable) arrayList.get(0), 0, 0);
                canvasDrawer.placeWithZIndex((Placeable) arrayList.get(1), 0, ((Placeable) arrayList.get(0)).height, 0.0f);
                // Same as the row case, using heights: a first item 40 tall and a label 10 tall
                // put the label at y 35.
                canvasDrawer.placeWithZIndex(placeable, 0, ((Placeable) arrayList.get(0)).height - (placeable.height / 2), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
