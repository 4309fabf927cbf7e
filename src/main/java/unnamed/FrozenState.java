/*
 * Defines the "frozen" tag value, shared as the constant frozen. Any FrozenState equals any other,
 * and the fixed hash code keeps hashing consistent with that equality.
 */
package unnamed;

public final class FrozenState extends TaggedString {
    public static final FrozenState frozen = new FrozenState("frozen");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrozenState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1979691495;
    }

    @Override
    public final String toString() {
        return "Frozen";
    }

    public FrozenState(String tag) {
        super(tag);
    }
}
