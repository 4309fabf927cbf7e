/*
 * Holds mutable layout state: a start time and a stage, both starting at zero, two slots that
 * start null, and a ClipStrategy created with the holder.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutStateHolder2 {

    public long startTime;

    public int stage;

    public ImageBitmapWrapper leftSlot;

    public AndroidCanvasDrawer rightSlot;

    public final ClipStrategy measureCache;

    public LayoutStateHolder2() {
        LayoutDirection direction = LayoutDirection.Ltr;
        startTime = 0L;
        stage = 0;
        measureCache = new ClipStrategy();
    }
}
