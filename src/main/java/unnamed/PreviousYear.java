/*
 * A stateless singleton DateType whose instances all compare equal, share one fixed hash code and
 * print as PreviousYear.
 */
package unnamed;

public final class PreviousYear extends DateType {
    public static final PreviousYear INSTANCE = new PreviousYear();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PreviousYear;
    }

    @Override
    public int hashCode() {
        return -1495268297;
    }

    @Override
    public String toString() {
        return "PreviousYear";
    }
}
