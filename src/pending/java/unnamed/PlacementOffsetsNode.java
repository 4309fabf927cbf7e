/*
 * Measures its single child and, when a composition local supplies a positive minimum size, grows
 * the reported bounds to at least that size. It also records offsets that center the child inside
 * those bounds. The offsets go into a map stored on the node and handed to layout.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class PlacementOffsetsNode extends ModifierNode implements NodeMarker, androidx.compose.ui.node.f {

    /**
     * Created on the first pass that applies the minimum and kept on the node for later passes.
     */
    public LinkedHashMap placementOffsets;

    @Override
    public final MeasureResult f(MeasureScope measure, Measurable measurable, long constraints) {
        // coerceAtLeast lifts negatives to 0 but leaves NaN as it is, which is why NaN is tested
        // below.
        float paddingTop = RangesKt.coerceAtLeast(
                ((DpValue) NodeLocals.currentValueOf(this, androidx.compose.material3.v.c)).value, 0.0F);
        Placeable placeable = measurable.measure(constraints);
        int enforceMinSize;
        // The minimum applies only while attached and only when the value is a number above zero.
        // Example: a minimum of 48 px and a child of 40 by 30 give bounds of 48 by 48 with offsets
        // 4 and 9.
        if (isAttached && !Float.isNaN(paddingTop) && DpValue.compare(paddingTop, 0.0F) > 0) {
            enforceMinSize = 1;
        } else {
            enforceMinSize = 0;
        }
        int minSize;
        if (!Float.isNaN(paddingTop)) {
            minSize = measure.roundToPx(paddingTop);
        } else {
            minSize = 0;
        }
        int width = placeable.width;
        if (enforceMinSize != 0) {
            width = Math.max(width, minSize);
        }
        int height = placeable.height;
        if (enforceMinSize != 0) {
            height = Math.max(height, minSize);
        }
        if (enforceMinSize != 0) {
            LinkedHashMap placementOffsets = this.placementOffsets;
            if (placementOffsets == null) {
                placementOffsets = new LinkedHashMap<>(2);
                this.placementOffsets = placementOffsets;
            }
            // Center the content inside the enlarged bounds
            placementOffsets.put(androidx.compose.material3.v.b,
                    RangesKt.coerceAtLeast(Math.round((minSize - placeable.width) / 2.0F), 0));
            // A child larger than the minimum gets offset 0 instead of a negative one.
            placementOffsets.put(androidx.compose.material3.v.a,
                    RangesKt.coerceAtLeast(Math.round((minSize - placeable.height) / 2.0F), 0));
        }
        Map offsets = this.placementOffsets;
        return measure.layout(width, height, offsets == null ? MapsKt.emptyMap() : offsets,
                new PlaceableLayoutLambda(width, placeable, height, 1));
    }
}
