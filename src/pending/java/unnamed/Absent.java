/*
 * Singleton marker subtype of ComposeHelpers3 whose equality goes by type. Every Absent equals
 * every other Absent, hashCode is a fixed constant and toString gives "Absent".
 */
package unnamed;

public final class Absent extends ComposeHelpers3 {
    public static final Absent INSTANCE = new Absent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Absent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -813336043;
    }

    @Override
    public final String toString() {
        return "Absent";
    }
}
