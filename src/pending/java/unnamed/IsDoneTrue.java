/*
 * Condition value for done being true; every IsDoneTrue equals every other, and its hash is that
 * of the boolean true.
 */
package unnamed;

public final class IsDoneTrue implements Condition3 {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof IsDoneTrue;
    }

    public int hashCode() {
        return Boolean.hashCode(true);
    }

    public String toString() {
        return "IsDone(value=true)";
    }
}
