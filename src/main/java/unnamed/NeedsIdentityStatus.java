package unnamed;

/**
 * The subscription review status "needs-identity". Every NeedsIdentityStatus equals every other, whatever its tag.
 */
public final class NeedsIdentityStatus extends TaggedString {
    public static final NeedsIdentityStatus INSTANCE = new NeedsIdentityStatus("needs-identity");

    public NeedsIdentityStatus(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NeedsIdentityStatus;
    }

    @Override
    public final int hashCode() {
        return "NeedsIdentity".hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsIdentity";
    }
}
