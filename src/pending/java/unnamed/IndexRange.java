/*
 * Immutable pair of start and end indexes with value equality: two ranges are equal when both
 * indexes match.
 */
package unnamed;

public final class IndexRange implements IndexedRange {

    public final int startIndex;
    public final int endIndex;

    public IndexRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IndexRange)) {
            return false;
        } else {
            IndexRange indexRange = (IndexRange) obj;

            if (this.startIndex != indexRange.startIndex) {
                return false;
            } else {
                return this.endIndex == indexRange.endIndex;
            }
        }
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the indexes with multiplier 31; for start 2 and end 5 the hash is 2 * 31 + 5 =
        // 67.
        return (Integer.hashCode(this.startIndex) * 31) + Integer.hashCode(this.endIndex);
    }

    @Override
    public final String toString() {
        return StringBuilders.build("You(startIndex=", this.startIndex, this.endIndex, ", endIndex=", ")");
    }
}
