/*
 * Immutable measurement result: width, height, an alignment-line map and a placement function,
 * exposed through ViewportMetrics. getFormatter returns the placement function, and invalidate
 * does nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResult implements ViewportMetrics {
    public final Map alignmentLines;
    public final int height;
    public final Function1 placement;
    public final int width;

    /**
     * The arguments come in the order width, height, alignment lines, placement. The map is kept
     * as the reference given.
     */
    public MeasureResult(int i, int i2, Map map, Function1 function1) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placement = function1;
    }

    @Override // unnamed.ViewportMetrics
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.ViewportMetrics
    public final Function1 getFormatter() {
        return this.placement;
    }

    @Override // unnamed.ViewportMetrics
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.ViewportMetrics
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.ViewportMetrics
    public final void invalidate() {
    }
}
