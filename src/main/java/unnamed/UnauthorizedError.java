/*
 * An error tag whose identity ignores the string it wraps. Any two UnauthorizedError objects are
 * equal, they share one fixed hash code, and each prints as "UnauthorizedError" whatever string
 * was passed to the constructor.
 */
package unnamed;

public final class UnauthorizedError
extends TaggedString {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError("UnauthorizedError");

    public UnauthorizedError(String string) {
        super(string);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnauthorizedError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 113629451;
    }

    @Override
    public String toString() {
        return "UnauthorizedError";
    }
}
