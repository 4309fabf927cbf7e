/*
 * Two vertical arrangements chosen by kind: 0 packs children against the bottom and any other
 * value against the top. Both place the children back to back in their given order.
 */
package unnamed;

public final class VerticalArrangement implements AlignmentStrategy {
    public final int kind;

    public VerticalArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    @Override // unnamed.AlignmentStrategy
    public final void arrange(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        int kind = this.kind;
        if (kind == 0) {
            // Pack the children against the end
            int sum = 0;
            for (int size : sizes) {
                sum += size;
            }
            int length = sizes.length;
            // With totalSize 100 and sizes {20, 30}, the children start at 50 and 70. If the sizes
            // sum past totalSize, the first position goes negative. Density is not used.
            int position = totalSize - sum;
            int index = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[index] = position;
                position += size;
                index++;
            }
            return;
        }
        // Pack the children against the start
        int length = sizes.length;
        // Sizes {20, 30} give positions 0 and 20 whatever totalSize is. outPositions needs at
        // least sizes.length slots.
        int position = 0;
        int index = 0;
        for (int i = 0; i < length; i++) {
            int size = sizes[i];
            outPositions[index] = position;
            position += size;
            index++;
        }
    }
}
