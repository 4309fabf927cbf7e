/*
 * A TaggedString marker with one shared invalidParameterError instance; every instance equals
 * every other, hashes to one constant and prints the same fixed name, whatever string the
 * constructor received.
 */
package unnamed;

public final class InvalidParameterError extends TaggedString {
    public static final InvalidParameterError invalidParameterError;

    static {
        invalidParameterError = new InvalidParameterError("InvalidParameterError");
    }

    public InvalidParameterError(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof InvalidParameterError;
    }

    @Override
    public final int hashCode() {
        return -1200896563;
    }

    @Override
    public final String toString() {
        return "InvalidParameterError";
    }
}
