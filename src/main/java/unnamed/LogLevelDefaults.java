/*
 * Supplies LogLevel.INFO as a shared default level for logging.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

public abstract class LogLevelDefaults {
    public static final LogLevel DEFAULT_LEVEL = LogLevel.INFO;
}
