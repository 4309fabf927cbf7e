/*
 * A stateless singleton marker: every instance compares equal to any other FailedState2, hashes to
 * one fixed constant and prints as "Failed".
 */
package unnamed;

public final class FailedState2 extends AppUtils2 {
    public static final FailedState2 INSTANCE = new FailedState2();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FailedState2);
    }

    @Override
    public final int hashCode() {
        return 1843181023;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
