/*
 * Shared constant giving the default log level, set to DEBUG.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

public abstract class LoggingDefaults {
    public static final LogLevel DEFAULT_LEVEL = LogLevel.DEBUG;
}
