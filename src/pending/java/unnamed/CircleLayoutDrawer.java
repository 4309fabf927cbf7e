/*
 * Lays out child items evenly around a circle when invoked with a CanvasDrawer. The optional
 * background is placed at the origin first, then each item on the ring, then the optional center
 * item last. The call returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircleLayoutDrawer implements Function1 {
    public final Placeable background;
    public final ArrayList items;
    public final Placeable centerItem;
    public final long size;
    public final float radius;
    public final float angleStep;

    public CircleLayoutDrawer(Placeable placeable, ArrayList list, Placeable placeable2, long j, float f, float f2) {
        this.background = placeable;
        this.items = list;
        this.centerItem = placeable2;
        this.size = j;
        this.radius = f;
        this.angleStep = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        Placeable placeable = this.background;
        if (placeable != null) {
            CanvasDrawer.place(canvasDrawer, placeable, 0, 0);
        }
        for (int i = 0; i < this.items.size(); i++) {
            Placeable placeable2 = (Placeable) this.items.get(i);
            // h and g are the offsets that center this item within the maximum width and height
            // packed in size; the circular offset is added to them.
            int h = Constraints3.getMaxWidth(this.size) / 2 - (placeable2.width / 2);
            int g = Constraints3.getMaxHeight(this.size) / 2 - (placeable2.height / 2);
            // Subtracting pi/2 puts item 0 at angle -90 degrees, where cos is 0 and sin is -1;
            // with radius 100 that is offset (0, -100) from center, and each later item turns a
            // further angleStep.
            CanvasDrawer.place(canvasDrawer, placeable2, MathKt.roundToInt((Math.cos((this.angleStep * i) - 1.5707963267948966d) * ((double) this.radius)) + h), MathKt.roundToInt((Math.sin((this.angleStep * i) - 1.5707963267948966d) * ((double) this.radius)) + g));
        }
        Placeable placeable3 = this.centerItem;
        if (placeable3 != null) {
            // The center item is centered within the minimum width and height of size, not the
            // maximum used for the ring items.
            CanvasDrawer.place(canvasDrawer, placeable3, (Constraints3.getMinWidth(this.size) - placeable3.width) / 2, (Constraints3.getMinHeight(this.size) - placeable3.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
