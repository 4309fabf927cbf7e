/*
 * Measures a layout by first copying layout direction, density and font scale from the incoming
 * MeasureScope into measureNode.y. It then runs measureBlock with the constraints wrapped in
 * Constraints3. The result is wrapped in UptimeHelpers together with measureNode and a counter
 * read after the block returns.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LayoutMeasurePolicy extends UnsupportedMeasurePolicy {
    public final Function2 measureBlock;
    public final androidx.compose.ui.layout.g measureNode;

    public LayoutMeasurePolicy(androidx.compose.ui.layout.g gVar, Function2 function2, String str) {
        super(str);
        this.measureNode = gVar;
        this.measureBlock = function2;
    }

    @Override
    public final ViewportMetrics measure(MeasureScope measureScope, List list, long j) {
        androidx.compose.ui.layout.g gVar = this.measureNode;
        SubcomposeScope scope = gVar.y;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Function2 function2 = this.measureBlock;
        // Outside lookahead, with c_2.y set, the block gets z and counter v, tagged 0. Otherwise,
        // including every lookahead pass, it gets the copied scope and counter n, tagged 1. Each
        // counter is zeroed just before the block runs.
        if (!lookingAhead && gVar.c_2.y != null) {
            gVar.v = 0;
            ViewportMetrics viewportMetrics = (ViewportMetrics) function2.invoke(gVar.z, new Constraints3(j));
            int i = gVar.v;
            return new UptimeHelpers(viewportMetrics, gVar, i, viewportMetrics, 0);
        }
        gVar.n = 0;
        ViewportMetrics viewportMetrics2 = (ViewportMetrics) function2.invoke(scope, new Constraints3(j));
        int i2 = gVar.n;
        return new UptimeHelpers(viewportMetrics2, gVar, i2, viewportMetrics2, 1);
    }
}
