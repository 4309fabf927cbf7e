/*
 * Mutable holder of layout bookkeeping: break offsets and count, line bounds, widths, line count,
 * overflow flag and items.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowLayoutState {
    public LayoutOwner owner;
    public int[] breakOffsets = null;
    public int breakCount = 0;
    public int lineStart;
    public int lineEnd;
    public int minWidth;
    public int maxWidth;
    public int lineCount;
    public int width = 0;
    public boolean hasOverflow;
    public final ArrayList items = new ArrayList();
}
