/*
 * Stateless singleton AppUtils2 value: any two NoAnswer objects are equal, all share one fixed
 * hash code, and each prints as NoAnswer.
 */
package unnamed;

public final class NoAnswer
extends AppUtils2 {
    public static final NoAnswer INSTANCE = new NoAnswer();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NoAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1225287169;
    }

    @Override
    public final String toString() {
        return "NoAnswer";
    }
}
