/*
 * Singleton value type whose text and hash are fixed constants; every LogLimits instance equals
 * every other, so equality carries no per-instance state.
 */
package unnamed;

public final class LogLimits {
    public static final LogLimits INSTANCE = new LogLimits();

    @Override
    public final String toString() {
        return "LogLimits{maxNumberOfAttributes=128, maxAttributeValueLength=2147483647}";
    }

    @Override
    public final int hashCode() {
        return -1554104074;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LogLimits) {
            return true;
        }
        return false;
    }
}
