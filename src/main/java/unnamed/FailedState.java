/*
 * Tagged value for a failed state that carries the tag "failed" but prints as "Failed".
 */
package unnamed;

public final class FailedState extends TaggedString {

    public static final FailedState INSTANCE = new FailedState("failed");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FailedState;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant to match equals, which treats every FailedState as equal whatever
        // its value.
        return -2109066502;
    }

    @Override
    public final String toString() {
        return "Failed";
    }

    public FailedState(String value) {
        super(value);
    }
}
