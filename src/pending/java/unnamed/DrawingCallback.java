/*
 * Places a background and up to two optional images onto a CanvasDrawer. It uses offsets captured
 * at construction, so every call places the items in the same spots. The order is fixed:
 * background first, then the first image, then the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawingCallback implements Function1 {
    public final Placeable background;
    public final int backgroundSize;
    public final Placeable firstImage;
    public final int firstImageX;
    public final int firstImageY;
    public final Placeable secondImage;
    public final int secondImageX;
    public final int secondImageY;

    public DrawingCallback(Placeable placeable, int i, Placeable placeable2, int i2, int i3, Placeable placeable3, int i4, int i5) {
        this.background = placeable;
        this.backgroundSize = i;
        this.firstImage = placeable2;
        this.firstImageX = i2;
        this.firstImageY = i3;
        this.secondImage = placeable3;
        this.secondImageX = i4;
        this.secondImageY = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
        // The background always goes through CanvasDrawer.placeDefault with the arguments 0 and
        // backgroundSize. It is never skipped, unlike the images.
        CanvasDrawer.placeDefault(canvasDrawer, this.background, 0, this.backgroundSize);
        Placeable placeable = this.firstImage;
        // A null image is skipped and the others are still placed. Each image that is present goes
        // to place with its own x and y offsets and 0.0f.
        if (placeable != null) {
            canvasDrawer.place(placeable, this.firstImageX, this.firstImageY, 0.0f);
        }
        Placeable placeable2 = this.secondImage;
        if (placeable2 != null) {
            canvasDrawer.place(placeable2, this.secondImageX, this.secondImageY, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
