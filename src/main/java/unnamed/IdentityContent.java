package unnamed;

/**
 * A subscription review status the app does not know; the tag holds the server's text.
 */
public final class IdentityContent extends TaggedString {
    public IdentityContent(String tag) {
        super(tag);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof IdentityContent && tag.equals(((IdentityContent) o).tag));
    }

    @Override
    public final int hashCode() {
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Other(value=" + tag + ")";
    }
}
