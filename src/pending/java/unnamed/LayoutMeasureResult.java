/*
 * Holds the outcome of measuring a layout, exposed through ViewportMetrics: width, height, a map
 * of alignment lines and two callbacks. toMap hands back the alignment map, getFormatter returns
 * the rulers callback, and invalidate runs the placement callback.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureResult implements ViewportMetrics {
    public final Map alignmentLines;
    public final androidx.compose.ui.node.i layoutNode;
    public final int width;
    public final int height;
    public final Function1 placementBlock;
    public final Function1 rulers;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock, androidx.compose.ui.node.i layoutNode) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.layoutNode = layoutNode;
    }

    @Override
    public Map toMap() {
        return this.alignmentLines;
    }

    @Override
    public void invalidate() {
        // Each call passes the layout node's current Z value to placementBlock, so the block runs
        // again on every invalidate.
        this.placementBlock.invoke(this.layoutNode.Z);
    }

    @Override
    public Function1 getFormatter() {
        return this.rulers;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
