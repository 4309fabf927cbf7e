package unnamed;

/**
 * The subscription review status "rejected". Every RejectedStatus equals every other, whatever its tag.
 */
public final class RejectedStatus extends TaggedString {
    public static final RejectedStatus INSTANCE = new RejectedStatus("rejected");

    public RejectedStatus(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof RejectedStatus;
    }

    @Override
    public final int hashCode() {
        return "Rejected".hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected";
    }
}
