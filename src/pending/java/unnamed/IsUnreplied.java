/*
 * Stands for the fixed condition "unreplied is true". It carries no state, so all instances are
 * equal, share one hash and print the same text.
 */
package unnamed;

public final class IsUnreplied implements Condition3 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsUnreplied)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "IsUnreplied(value=true)";
    }
}
