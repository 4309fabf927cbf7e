/*
 * Computes the largest width among the holder's items as a Float: kind 0 compares each entry's
 * intrinsics.maxWidth() and any other kind compares each entry's intrinsics.layout.width(). Both
 * branches scan the list once, keep the entry with the largest value, then read that value again
 * from the winner. An empty list yields 0.0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MaxValueLambda implements Function0 {
    public final int kind;
    public final IntrinsicsHolder holder;

    public MaxValueLambda(IntrinsicsHolder intrinsicsHolder, int i) {
        this.kind = i;
        this.holder = intrinsicsHolder;
    }

    @Override
    public final Object invoke() {
        int loopStart = 1;
        int kind = this.kind;
        Object obj3 = null;
        float resultValue = 0.0F;
        IntrinsicsHolder holder = this.holder;
        switch (kind){
            case 0: {
                ArrayList allParagraphInfo = (ArrayList)holder.items;
                // Starts from the first entry and walks indexes 1 through lastIndex inclusive; the
                // 1 <= lastIndex guard skips the loop when there is a single entry.
                if (!allParagraphInfo.isEmpty()) {
                    obj3 = allParagraphInfo.get(0);
                    float compareMax = ((IntrinsicsEntry)obj3).intrinsics.maxWidth();
                    int lastIndex = CollectionsKt.getLastIndex(allParagraphInfo);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object curr = allParagraphInfo.get(loopStart);
                            float maxValue = ((IntrinsicsEntry)curr).intrinsics.maxWidth();
                            // Only a strictly larger value replaces the current best, so ties keep
                            // the earliest entry; for widths 3, 7, 7, 5 the second entry wins and
                            // 7.0 is returned. Float.compare ranks NaN above every number, so a
                            // NaN width would be chosen.
                            if (Float.compare(compareMax, maxValue) < 0) {
                                obj3 = curr;
                                compareMax = maxValue;
                            }

                            if (loopStart == lastIndex) {
                                break;
                            }

                            loopStart++;
                        }
                    }
                }

                IntrinsicsEntry best = (IntrinsicsEntry)obj3;
                // best stays null only when the list is empty, which leaves the result at 0.0.
                if (best != null) {
                    resultValue = best.intrinsics.maxWidth();
                }

                return Float.valueOf(resultValue);
            }

            default: {
                ArrayList layouts = (ArrayList)holder.items;
                if (!layouts.isEmpty()) {
                    obj3 = layouts.get(0);
                    // The same scan as kind 0, using the layout's width instead of maxWidth.
                    float compareWidth = ((IntrinsicsEntry)obj3).intrinsics.layout.width();
                    int lastIndex = CollectionsKt.getLastIndex(layouts);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object curr = layouts.get(loopStart);
                            float width = ((IntrinsicsEntry)curr).intrinsics.layout.width();
                            if (Float.compare(compareWidth, width) < 0) {
                                obj3 = curr;
                                compareWidth = width;
                            }

                            if (loopStart == lastIndex) {
                                break;
                            }

                            loopStart++;
                        }
                    }
                }

                IntrinsicsEntry best = (IntrinsicsEntry)obj3;
                if (best != null) {
                    resultValue = best.intrinsics.layout.width();
                }

                return Float.valueOf(resultValue);
            }
        }
    }
}
