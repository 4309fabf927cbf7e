/*
 * Holds INITIAL_VALUE and sets the "ConstraintTracker" logger tag once, when the class
 * initializes.
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
    public static final int INITIAL_VALUE = 0;

    static {
        Logger.setTag("ConstraintTracker");
    }
}
