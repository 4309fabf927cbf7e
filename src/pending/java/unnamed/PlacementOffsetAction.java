/*
 * A placement callback that places one Placeable through CanvasDrawer, shifted back by offset
 * along an axis chosen by direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementOffsetAction implements Function1 {
    public final int direction;
    public final Placeable placeable;
    public final int offset;

    public PlacementOffsetAction(Placeable placeable, int offset, int direction) {
        this.direction = direction;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        // Direction 0 places at (0, -offset); every other value shifts the x axis instead, so
        // offset 8 gives (-8, 0).
        switch(this.direction) {
            case 0: {
                CanvasDrawer.place(((CanvasDrawer)object), this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            }
            default: {
                CanvasDrawer.place(((CanvasDrawer)object), this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
