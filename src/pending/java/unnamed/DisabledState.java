/*
 * Singleton state for the disabled case. Any DisabledState equals any other, every instance hashes
 * to one constant, and toString gives Disabled.
 */
package unnamed;

public final class DisabledState extends AppUiUtils {
    public static final DisabledState INSTANCE = new DisabledState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DisabledState);
    }

    @Override
    public final int hashCode() {
        return 1543829255;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
