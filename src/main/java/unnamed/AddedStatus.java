/*
 * A TaggedString tag whose equality ignores its value: every AddedStatus equals any other
 * AddedStatus, which matches the constant hash code, and toString always returns "Added".
 */
package unnamed;

public final class AddedStatus extends TaggedString {
    public static final AddedStatus ADDED = new AddedStatus("added");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddedStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1171353766;
    }

    @Override
    public final String toString() {
        return "Added";
    }

    public AddedStatus(String value) {
        super(value);
    }
}
