package unnamed;

/**
 * The start of a query that StatementPreparer completes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A builder holding start, to which more text is appended. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** One data-class hashCode step: (hash + value's hash) * multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        return CodeHelpers.addHash(hash, multiplier, value);
    }

    /** One data-class hashCode step: (hash + flag's hash) * multiplier. */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return CodeHelpers.addBooleanHash(hash, multiplier, value);
    }
}
