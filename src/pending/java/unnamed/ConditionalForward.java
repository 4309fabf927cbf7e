/*
 * A stateless singleton whose identity is its type: any two ConditionalForward instances are
 * equal, share one fixed hash code and print as the class name.
 */
package unnamed;

public final class ConditionalForward extends ComposeComponents3 {
    public static final ConditionalForward INSTANCE = new ConditionalForward();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionalForward)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -896616145;
    }

    @Override
    public final String toString() {
        return "ConditionalForward";
    }
}
