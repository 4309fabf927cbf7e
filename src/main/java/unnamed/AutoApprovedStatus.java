package unnamed;

/**
 * The subscription review status "auto-approved". Every AutoApprovedStatus equals every other, whatever its tag.
 */
public final class AutoApprovedStatus extends TaggedString {
    public static final AutoApprovedStatus INSTANCE = new AutoApprovedStatus("auto-approved");

    public AutoApprovedStatus(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AutoApprovedStatus;
    }

    @Override
    public final int hashCode() {
        return "AutoApproved".hashCode();
    }

    @Override
    public final String toString() {
        return "AutoApproved";
    }
}
