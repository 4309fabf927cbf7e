/*
 * Holds an immutable set of five LogLevel settings with value-style equality, plus two shared
 * instances built when the class loads. DEFAULT and current both start with every level at INFO,
 * but they are separate objects. current is a public mutable static, so callers can swap in
 * another set while DEFAULT keeps the starting values.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

public final class LogLevelDefaults2 {
    public static final LogLevelDefaults2 DEFAULT;
    /**
     * Shared by every caller. Because each instance's fields are final, reassigning this replaces
     * the whole set at once.
     */
    public static LogLevelDefaults2 current;
    public final LogLevel defaultContextLogLevel;
    public final LogLevel coroutineUseCaseLogLevel;
    public final LogLevel flowUseCaseLogLevel;
    public final LogLevel useCaseLogLevel;
    public final LogLevel minimumRemoteLogLevel;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogLevelDefaults2)) {
            return false;
        }
        LogLevelDefaults2 logLevelDefaults = (LogLevelDefaults2) obj;
        // Levels are compared by reference, so only identical constants match, and the first field
        // that differs ends the check.
        if (this.minimumRemoteLogLevel != logLevelDefaults.minimumRemoteLogLevel) {
            return false;
        }
        if (this.defaultContextLogLevel != logLevelDefaults.defaultContextLogLevel) {
            return false;
        }
        if (this.coroutineUseCaseLogLevel != logLevelDefaults.coroutineUseCaseLogLevel) {
            return false;
        }
        if (this.flowUseCaseLogLevel != logLevelDefaults.flowUseCaseLogLevel) {
            return false;
        }
        return this.useCaseLogLevel == logLevelDefaults.useCaseLogLevel;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in constructor order with multiplier 31: ((((remote*31 +
        // context)*31 + coroutine)*31 + flow)*31 + useCase), so equal instances get equal hashes.
        return this.useCaseLogLevel.hashCode() + ((this.flowUseCaseLogLevel.hashCode() + ((this.coroutineUseCaseLogLevel.hashCode() + ((this.defaultContextLogLevel.hashCode() + (this.minimumRemoteLogLevel.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LogLevelDefaults(minimumRemoteLogLevel=" + this.minimumRemoteLogLevel + ", defaultContextLogLevel=" + this.defaultContextLogLevel + ", coroutineUseCaseLogLevel=" + this.coroutineUseCaseLogLevel + ", flowUseCaseLogLevel=" + this.flowUseCaseLogLevel + ", useCaseLogLevel=" + this.useCaseLogLevel + ")";
    }

    public LogLevelDefaults2(LogLevel minimumRemoteLogLevel, LogLevel defaultContextLogLevel, LogLevel coroutineUseCaseLogLevel, LogLevel flowUseCaseLogLevel, LogLevel useCaseLogLevel) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set, so no instance holds a null level; hashCode and toString rely on that.
        minimumRemoteLogLevel.getClass();
        defaultContextLogLevel.getClass();
        coroutineUseCaseLogLevel.getClass();
        flowUseCaseLogLevel.getClass();
        useCaseLogLevel.getClass();
        this.minimumRemoteLogLevel = minimumRemoteLogLevel;
        this.defaultContextLogLevel = defaultContextLogLevel;
        this.coroutineUseCaseLogLevel = coroutineUseCaseLogLevel;
        this.flowUseCaseLogLevel = flowUseCaseLogLevel;
        this.useCaseLogLevel = useCaseLogLevel;
    }

    static {
        LogLevel logLevel = LogLevel.INFO;
        DEFAULT = new LogLevelDefaults2(logLevel, logLevel, logLevel, logLevel, logLevel);
        current = new LogLevelDefaults2(logLevel, logLevel, logLevel, logLevel, logLevel);
    }
}
