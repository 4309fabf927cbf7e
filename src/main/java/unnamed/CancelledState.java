/*
 * Models a cancelled state as a value with one shared INSTANCE: every CancelledState equals every
 * other, the hash code is a fixed constant and toString gives "Cancelled".
 */
package unnamed;

public final class CancelledState extends AppUtils2 {
    public static final CancelledState INSTANCE = new CancelledState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CancelledState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 61607023;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Cancelled";
    }
}
