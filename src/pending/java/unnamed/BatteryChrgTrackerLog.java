/*
 * Holds one log tag, built by Logger3.tagWithPrefix from "BatteryChrgTracker".
 */
package unnamed;

public abstract class BatteryChrgTrackerLog {
   public static final String TAG = Logger3.tagWithPrefix("BatteryChrgTracker");
}
