/*
 * Maps Twilio Voice LogLevel ordinals to switch case numbers: FATAL to 1, ERROR to 2, WARNING to 3
 * and every other level to 0.
 */
package unnamed;

import com.twilio.voice.LogLevel;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$twilio$voice$LogLevel;

    static {
        int[] levelMap = new int[LogLevel.values().length];
        // If an enum constant is missing, it is skipped and its slot stays zero.
        try {
            levelMap[LogLevel.FATAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levelMap[LogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levelMap[LogLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$twilio$voice$LogLevel = levelMap;
    }
}
