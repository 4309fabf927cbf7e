/*
 * Singleton tagged value for the paused state. Its tag is the lowercase string paused, but it
 * prints as Paused. All instances are equal and share one constant hash.
 */
package unnamed;

public final class PausedState extends TaggedString {
    public static final PausedState PAUSED = new PausedState("paused");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other PausedState instance counts as equal, which is consistent with the
            // constant hashCode below.
            return (obj instanceof PausedState) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1244412698;
    }

    @Override
    public final String toString() {
        return "Paused";
    }

    public PausedState(String str) {
        super(str);
    }
}
