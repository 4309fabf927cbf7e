/*
 * A tagged string for the called reason; every CalledReason equals every other one, shares one
 * hash code and prints as Called, whatever label its constructor receives.
 */
package unnamed;

public final class CalledReason extends TaggedString {
    public static final CalledReason CALLED = new CalledReason("called");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalledReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2006961303;
    }

    @Override
    public final String toString() {
        return "Called";
    }

    public CalledReason(String label) {
        super(label);
    }
}
