/*
 * Logging sink that writes error and warn messages to Android's Log under the tag "Amplitude",
 * gated by a fixed INFO level. A message is written when the level's position in the LogMode enum
 * is at or before the message's mode.
 */
package unnamed;

import android.util.Log;

import com.amplitude.common.Logger$LogMode;

public final class AndroidLogger implements LogSink2 {

    public static final AndroidLogger INSTANCE = new AndroidLogger();

    public final Logger$LogMode level = Logger$LogMode.INFO;

    public final String tag = "Amplitude";


    @Override
    public final void debug(String message) {
        level.compareTo(Logger$LogMode.DEBUG);
    }

    @Override
    public final void error(String message) {
        // compareTo on an enum compares declaration order, so this tests INFO's position against
        // ERROR's.
        if (level.compareTo(Logger$LogMode.ERROR) <= 0) {
            Log.e(tag, message);
        }
    }
    @Override
    public final void warn(String message) {
        message.getClass();
        // A null message throws NullPointerException before the level check.
        if (level.compareTo(Logger$LogMode.WARN) <= 0) {
            Log.w(tag, message);
        }
    }
}
