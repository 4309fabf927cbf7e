/*
 * Singleton value with a fixed identity: every DebugObject equals every other, all hash to one
 * constant and each prints as "Debug".
 */
package unnamed;

public final class DebugObject extends ComposeHelpers4 {
    public static final DebugObject INSTANCE = new DebugObject();

    @Override
    public final boolean equals(Object other) {
        // Equality is by type, not by reference, so a second DebugObject instance would still
        // equal INSTANCE.
        if (this != other) {
            if (!(other instanceof DebugObject)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -571214539;
    }

    @Override
    public final String toString() {
        return "Debug";
    }
}
