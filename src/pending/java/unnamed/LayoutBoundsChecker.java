/*
 * Decides whether a point lies inside a layout node's window bounds. When the bounds cannot be
 * computed, it logs a warning and answers false. The coordinates come from the node's first
 * attached entry, then from a lazily computed fallback, and finally from the node's own C0.c.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LayoutBoundsChecker {

    public final LogSink2 logger;

    public LayoutBoundsChecker(LogSink2 logger) {
        // getClass() rejects a null logger with NullPointerException at construction.
        logger.getClass();
        this.logger = logger;
    }

    public final boolean containsPosition(androidx.compose.ui.node.h node, Pair targetXY) {
        PayloadData bounds = null;
        try {
            List list = node.t();
            Object first = CollectionsKt.firstOrNull(list);
            LayoutInfo firstInfo = (LayoutInfo) first;
            VectorNode firstCoordinates;
            // The first modifier only counts when its coordinates are attached.
            if (firstInfo == null || (firstCoordinates = firstInfo.coordinates) == null || !firstCoordinates.isAttached()) {
                // Clearing first lets the lazy fallback below take over.
                first = null;
            }
            LayoutInfo layoutInfo = (LayoutInfo) first;
            // The lazy value is evaluated only when the first entry was missing or detached, so
            // its lookup costs nothing otherwise.
            Lazy lazy = LazyKt.lazy(new ComposeLayoutNodeBoundsHelper$getLayoutNodeWindowBounds$attachedModifier$2(list));
            if (layoutInfo == null) {
                layoutInfo = (LayoutInfo) lazy.getValue();
            }
            VectorNode coordinates;
            if (layoutInfo != null) {
                coordinates = layoutInfo.coordinates;
            } else {
                coordinates = null;
            }
            // When no entry yields coordinates, the node's own C0.c is measured instead.
            bounds = FormatStyleMapper.boundsInWindow(coordinates == null ? node.C0.c : coordinates, true);
        } catch (Exception e) {
            this.logger.warn("Could not fetch position for LayoutNode");
        }
        if (bounds == null) {
            return false;
        }
        float fFloatValue = ((Number) targetXY.component1()).floatValue();
        float fFloatValue2 = ((Number) targetXY.component2()).floatValue();
        long xBits = Float.floatToRawIntBits(fFloatValue);
        // The two floats are packed into one long, with x's raw bits in the upper 32 and y's in
        // the lower 32. The mask stops a negative y's sign from filling the upper half. For (1,
        // 2), x gives 0x3F800000 and y gives 0x40000000, so the key is 0x3F80000040000000.
        return bounds.contains(Float.floatToRawIntBits(fFloatValue2) & 0xffffffffL | xBits << 32);
    }
}
