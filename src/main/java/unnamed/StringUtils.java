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
}
