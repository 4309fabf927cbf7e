/*
 * A tagged string for the ringing state. Every RingingState instance compares equal to every
 * other, shares one fixed hash code and prints as Ringing, whatever string it wraps.
 */
package unnamed;

public final class RingingState extends TaggedString {
    public static final RingingState RINGING = new RingingState("ringing");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 322151166;
    }

    @Override
    public final String toString() {
        return "Ringing";
    }

    public RingingState(String value) {
        super(value);
    }
}
