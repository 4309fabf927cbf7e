package unnamed;

/**
 * The subscription review status "needs-review". Every NeedsReviewStatus equals every other, whatever its tag.
 */
public final class NeedsReviewStatus extends TaggedString {
    public static final NeedsReviewStatus INSTANCE = new NeedsReviewStatus("needs-review");

    public NeedsReviewStatus(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NeedsReviewStatus;
    }

    @Override
    public final int hashCode() {
        return "NeedsReview".hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsReview";
    }
}
