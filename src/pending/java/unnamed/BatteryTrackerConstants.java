/*
 * Holds the battery-not-low log tag, built through Logger3.tagWithPrefix.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String BATTERY_NOT_LOW_TAG = Logger3.tagWithPrefix("BatteryNotLowTracker");
}
