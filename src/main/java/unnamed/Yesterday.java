/*
 * Stateless DateType: all instances are equal, share one fixed hash code and print as Yesterday.
 */
package unnamed;

public final class Yesterday extends DateType {
    public static final Yesterday INSTANCE = new Yesterday();

    public final boolean equals(Object other) {
        return this == other || other instanceof Yesterday;
    }

    public final int hashCode() {
        return 1301774335;
    }

    public final String toString() {
        return "Yesterday";
    }
}
