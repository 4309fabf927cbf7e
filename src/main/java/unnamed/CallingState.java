/*
 * A capability value whose equality ignores the constructor string: every CallingState equals
 * every other, has a fixed hash code and displays as "Calling".
 */
package unnamed;

public final class CallingState extends CapabilityType {
    public static final CallingState CALLING = new CallingState("calling");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CallingState;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -371169112;
    }

    @Override
    public final String toString() {
        return "Calling";
    }

    public CallingState(String s) {
        super(s);
    }
}
