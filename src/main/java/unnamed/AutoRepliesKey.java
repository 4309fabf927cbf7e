/*
 * Singleton capability key created with the string "autoReplies"; equals treats any two
 * AutoRepliesKey instances as equal, and the fixed hash code keeps that consistent.
 */
package unnamed;

public final class AutoRepliesKey extends CapabilityType {
    public static final AutoRepliesKey instance = new AutoRepliesKey("autoReplies");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoRepliesKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, so all AutoRepliesKey objects land in the same hash bucket,
        // as equals requires.
        return -1291004355;
    }

    @Override
    public final String toString() {
        return "AutoReplies";
    }

    public AutoRepliesKey(String key) {
        super(key);
    }
}
