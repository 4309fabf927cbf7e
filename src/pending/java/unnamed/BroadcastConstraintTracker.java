/*
 * Static holder of a zero default state; loading the class also calls LoggerTags.tagWithPrefix.
 */
package unnamed;

public abstract class BroadcastConstraintTracker {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        LoggerTags.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
