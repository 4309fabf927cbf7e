/*
 * An immutable tally of shard outcomes with value-based equality, hashing and text.
 */
package unnamed;

public final class ShardResult {
    public final int failed;
    public final int skipped;
    public final int successful;
    public final int total;

    /**
     * Arguments run total, successful, skipped, failed, which differs from the field declaration
     * order. Nothing checks that the parts add up to total.
     */
    public ShardResult(int total, int successful, int skipped, int failed) {
        this.total = total;
        this.successful = successful;
        this.skipped = skipped;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        // Two results are equal only when all four counts match.
        if(this != other) {
            if(!(other instanceof ShardResult)) {
                return false;
            }

            if(this.total != ((ShardResult)other).total) {
                return false;
            }

            if(this.successful != ((ShardResult)other).successful) {
                return false;
            }

            if(this.skipped != ((ShardResult)other).skipped) {
                return false;
            }

            if(this.failed != ((ShardResult)other).failed) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from total times 31. HashHelpers.mixHash then folds in successful and skipped,
        // and failed is added last without a further multiply.
        int hash = Integer.hashCode(this.total) * 0x1F;
        int withSuccessful = HashHelpers.mixHash(this.successful, hash, 0x1F);
        int withSkipped = HashHelpers.mixHash(this.skipped, withSuccessful, 0x1F);
        return Integer.hashCode(this.failed) + withSkipped;
    }

    @Override
    public final String toString() {
        // The helper writes total and successful with their labels and the ", skipped=" label.
        // Skipped and failed are then appended here.
        return StringBuilderHelpers.beginWithTwoValues("Shard(total=", this.total, this.successful, ", successful=", ", skipped=")
                .append(this.skipped).append(", failed=").append(this.failed).append(")").toString();
    }
}
