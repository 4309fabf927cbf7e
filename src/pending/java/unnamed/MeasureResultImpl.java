/*
 * An unchanging measure result that carries a width, a height, alignment lines, a rulers function
 * and a placement block. placeChildren runs the placement block once, on a value reached through
 * the layout node. During lookahead, as reported by LayoutState, it uses the lookahead path when
 * that path exists, and the regular path in every other case.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements ViewportMetrics {
    public final Map alignmentLines;
    public final int height;
    public final androidx.compose.ui.layout.g layoutNode;
    public final LayoutState layoutState;
    public final Function1 placementBlock;
    public final Function1 rulers;
    public final int width;

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 rulers, LayoutState layoutState, androidx.compose.ui.layout.g layoutNode, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.layoutState = layoutState;
        this.layoutNode = layoutNode;
        this.placementBlock = placementBlock;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        androidx.compose.ui.node.h node = this.layoutNode.c_2;
        if (this.layoutState.isLookahead()) {
            androidx.compose.ui.node.i lookahead = node.C0.c.T0;
            // A null lookahead value falls through to the regular path, so placement still runs.
            if (lookahead != null) {
                this.placementBlock.invoke(lookahead.Z);
                return;
            }
        }

        this.placementBlock.invoke(node.C0.c.Z);
    }

    @Override
    public final Function1 getFormatter() {
        return this.rulers;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
