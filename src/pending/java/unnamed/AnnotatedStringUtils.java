/*
 * Selects an AnnotatedText's annotation ranges that fall in the window from i to i2. When an
 * ActionMapper is given, only ranges whose item it accepts are kept. Kept ranges are clipped to
 * the window and shifted so the window starts at 0, and intersects decides which ranges count as
 * inside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class AnnotatedStringUtils {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List<AnnotatedRange<AnnotationMarker>> rangesBetween(AnnotatedText annotatedText, int i, int i2, ActionMapper actionMapper) {
        ArrayList arrayList;
        // An empty window returns null, as does text whose annotation list is null.
        if (i == i2) {
            return null;
        }
        List<AnnotatedRange<AnnotationMarker>> list = annotatedText.annotations;
        if (list != null) {
            // A window covering the whole text skips clipping; with no filter, the original list
            // itself is returned.
            if (i == 0 && i2 >= annotatedText.text.length()) {
                if (actionMapper == null) {
                    return list;
                }
                arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Object obj = list.get(i3);
                    if (((Boolean) actionMapper.invoke(((AnnotatedRange) obj).item)).booleanValue()) {
                        arrayList.add(obj);
                    }
                }
            } else {
                arrayList = new ArrayList(list.size());
                int size2 = list.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    AnnotatedRange<AnnotationMarker> range = list.get(i4);
                    if ((actionMapper == null || ((Boolean) actionMapper.invoke(range.item)).booleanValue()) && intersects(i, i2, range.start, range.end)) {
                        int i5 = range.start;
                        // For window 2–5 and range 4–9, start becomes coerceIn(4,2,5)-2 = 2 and
                        // end becomes coerceIn(9,2,5)-2 = 3.
                        int coerceIn = RangesKt.coerceIn(i5, i, i2) - i;
                        int i6 = range.end;
                        int coerceIn2 = RangesKt.coerceIn(i6, i, i2) - i;
                        AnnotationMarker annotationMarker = range.item;
                        arrayList.add(new AnnotatedRange(annotationMarker, range.tag, coerceIn, coerceIn2));
                    }
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * True when the half-open ranges overlap, or when either range is empty and both start at the
     * same offset; for example, (3,3) against (3,7) is true.
     */
    public static final boolean intersects(int i, int i2, int i3, int i4) {
        return ((i < i4) & (i3 < i2)) | ((i == i2) | (i3 == i4)) & (i == i3);
    }
}
