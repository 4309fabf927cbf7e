/*
 * Immutable pair holding a ResourceHelper on the left and a SecondaryResult on the right.
 */
package unnamed;

public final class ResultPair {
    public final ResourceHelper left;
    public final SecondaryResult right;

    public ResultPair(ResourceHelper resourceHelper, SecondaryResult secondaryResult) {
        this.left = resourceHelper;
        this.right = secondaryResult;
    }
}
