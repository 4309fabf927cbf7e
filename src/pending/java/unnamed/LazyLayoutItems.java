/*
 * Builds one measured item for a lazy row or column layout, reusing placeables cached per index.
 * On a cache miss it measures each measurable the scope returns for the index with constraints j
 * and stores the resulting list in indexMap. It then wraps the placeables, together with the key,
 * alignment and layout direction, into a RowColumnMeasuredItem.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyLayoutItems {
    public static final RowColumnMeasuredItem createLazyItem(CachingMeasureScope cachingMeasureScope, int i, long j, PagerItemProvider pagerItemProvider, long j2, VerticalAlignment verticalAlignment, LayoutDirection layoutDirection, int i2, IndexMap indexMap) {
        Orientation orientation = Orientation.Vertical;
        Object key = pagerItemProvider.getKey(i);
        List measureResult = (List) indexMap.get(i);
        Object obj = measureResult;
        // An index already in indexMap skips measurement entirely and reuses the stored
        // placeables.
        if (measureResult == null) {
            List measureItem = cachingMeasureScope.measureItem(i);
            int size = measureItem.size();
            ArrayList arrayList = new ArrayList(size);
            int i3 = 0;
            while (i3 < size) {
                Measurable2 measurable = (Measurable2) measureItem.get(i3);
                i3++;
                arrayList.add(measurable.measure(j));
            }
            obj = arrayList;
            // Caching before returning means later calls for the same index reuse this list.
            indexMap.put(i, arrayList);
        }
        return new RowColumnMeasuredItem(i, i2, (List) obj, j2, key, verticalAlignment, layoutDirection);
    }
}
