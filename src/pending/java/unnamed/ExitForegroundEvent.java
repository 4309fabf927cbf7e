/*
 * Event carrying only a timestamp, with equality and hashing defined by that timestamp alone.
 */
package unnamed;

public final class ExitForegroundEvent extends EventAction {
    public final long timestamp;

    public ExitForegroundEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            // Two instances with the same timestamp are equal; any object of another type,
            // including null, is not.
            return !(other instanceof ExitForegroundEvent) ? false : this.timestamp == ((ExitForegroundEvent)other).timestamp;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        // Builds text such as "ExitForeground(timestamp=42)", with the closing parenthesis added
        // as a suffix.
        return StringBuilders.appendWithSuffix(new StringBuilder("ExitForeground(timestamp="), this.timestamp, ')');
    }
}
