/*
 * Value object holding one unresponded-call count; equality and hashing depend only on that int.
 */
package unnamed;

public final class UnrespondedCalls {
    public final int totalCount;

    public UnrespondedCalls(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be an UnrespondedCalls
        // with the same count, so null gives false.
        if(this != other) {
            if(!(other instanceof UnrespondedCalls)) {
                return false;
            }

            if(this.totalCount != ((UnrespondedCalls)other).totalCount) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.totalCount);
    }

    @Override
    public String toString() {
        return CodeHelpers.concatWithInt(this.totalCount, "UnrespondedCalls(totalCount=", ")");
    }
}
