/*
 * Immutable pair of start and end indices with value equality. equals compares both ints, and
 * toString prints them as Member(startIndex=..., endIndex=...).
 */
package unnamed;

public final class MemberRange implements IndexRange {
    public final int startIndex;
    public final int endIndex;

    public MemberRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final int getStartIndex() {
        return startIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberRange)) {
            return false;
        }
        MemberRange other = (MemberRange) o;
        if (startIndex != other.startIndex) {
            return false;
        }
        return endIndex == other.endIndex;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31 and the end hash added: for 2 and 5 this gives 2*31+5
        // = 67.
        int hash = Integer.hashCode(startIndex) * 31;
        return Integer.hashCode(endIndex) + hash;
    }

    @Override
    public final String toString() {
        return SharedUtils.formatIntPair("Member(startIndex=", startIndex, endIndex, ", endIndex=", ")");
    }
}
