/*
 * Places children along one axis. Each layout method sums the child sizes, derives a start and a
 * gap from the free space, and writes each child's start into outPositions, working in float and
 * rounding every position. With reverseInput the walk begins at the last index, so the last child
 * gets the first position while each result still lands at its own index.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class LayoutDistributor {
    public static final ThemeKeys ALIGN_START = new ThemeKeys(3);
    public static final ThemeKeys ALIGN_END = new ThemeKeys(2);
    public static final VerticalArrangement ALIGN_CENTER = new VerticalArrangement(1);
    public static final VerticalArrangement ALIGN_FIRST = new VerticalArrangement(0);
    public static final VariantHandler WIDTH_MATCHER = new VariantHandler(22);
    public static final MultiModeHandler SIZE_MAPPER = new MultiModeHandler(23);
    public static final UniversalAdapter BOUNDS_CHECKER = new UniversalAdapter(22);


    /**
     * outPositions needs at least sizes.length slots. Example: totalSize 100 and sizes [20, 30]
     * leave 50 free, so placement starts at 25, giving [25, 45]. Reversed, index 1 gets 25 and
     * index 0 gets 55. Negative free space moves the start below 0.
     */
    public static void layoutCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (float) ((totalSize - consumed) / 2.0f);
        if (!reverseInput) {
            int[] items = sizes;
            int length = sizes.length;
            int index = 0;
            int outIndex = 0;
            while (index < length) {
                int size = items[index];
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            for (int index = sizes.length - 1; index > -1; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += (float) size;
            }
        }
    }

    public static void layoutSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length != 0) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            // Free space is divided by lastIndex, floored at 1. Example: totalSize 100 and sizes
            // [10, 20, 30] give 40 free over 2 gaps of 20, so the positions are [0, 30, 70].
            float gap = ((float) (totalSize - consumed)) / ((float) Math.max(ArraysKt.getLastIndex(sizes), 1));
            // A single reversed child starts at the whole free space, so totalSize 100 with size
            // 40 lands at 60; unreversed, it stays at 0.
            float start = (float) (reverseInput && sizes.length == 1 ? (float) gap : 0.0f);
            if (!reverseInput) {
                int[] items = sizes;
                int length = sizes.length;
                int index = 0;
                int outIndex = 0;
                float current = start;
                while (index < length) {
                    int size = items[index];
                    outPositions[outIndex] = Math.round(current);
                    current += (float) size + gap;
                    index++;
                    outIndex++;
                }
            } else {
                float current = start;
                for (int index = sizes.length - 1; index > -1; index--) {
                    int size = sizes[index];
                    outPositions[index] = Math.round(current);
                    current += (float) size + gap;
                }
            }
        }
    }

    public static void layoutSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        // Free space is split into sizes.length + 1 equal gaps, one before each child and one
        // after the last. Example: totalSize 100 and sizes [20, 20] give a gap of 20 and positions
        // [20, 60]; empty sizes writes nothing.
        float gap = ((float) (totalSize - consumed)) / ((float) sizes.length + 1);
        if (!reverseInput) {
            float current = (float) gap;
            int[] items = sizes;
            int length = sizes.length;
            int index = 0;
            int outIndex = 0;
            while (index < length) {
                int size = items[index];
                outPositions[outIndex] = Math.round(current);
                current += (float) size + gap;
                index++;
                outIndex++;
            }
        } else {
            float current = (float) gap;
            for (int index = sizes.length - 1; index > -1; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += (float) size + gap;
            }
        }
    }

    public static ColumnArrangement newLinearLayout(float f) {
        return new ColumnArrangement(f, true, new RippleConfig());
    }
}
