/*
 * Marker tag for the incoming direction whose equality depends only on its type, not on the string
 * passed to super.
 */
package unnamed;

public final class IncomingDirection extends TaggedString {
    public static final IncomingDirection incoming = new IncomingDirection("incoming");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingDirection)) {
            return false;
        }
        // Any two IncomingDirection objects are equal, so the constant hashCode keeps equal
        // objects hashing alike.
        return true;
    }

    @Override
    public final int hashCode() {
        return -430254512;
    }

    @Override
    public final String toString() {
        return "Incoming";
    }

    public IncomingDirection(String str) {
        super(str);
    }
}
