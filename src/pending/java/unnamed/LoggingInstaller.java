/*
 * Configuration function for Ktor client logging, where mode selects which config object the
 * argument is taken to be.
 */
package unnamed;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggingInstaller implements Function1 {
    public final int mode;
    public final LogLevel level;

    public LoggingInstaller(LogLevel logLevel, int mode) {
        this.mode = mode;
        this.level = logLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        LogLevel logLevel = this.level;
        switch (mode) {
            // Mode 0 treats the argument as a ResponseObserverConfig and returns whatever
            // LoggingKt.c gives for the stored level.
            case 0:
                return LoggingKt.c(logLevel, (ResponseObserverConfig) obj);
            // Any other mode configures a LoggingConfig with the stored level; the default JVM
            // logger is set first, but the later setLogger call replaces it, so LogSink(2) is the
            // logger left in effect.
            default:
                LoggingConfig loggingConfig = (LoggingConfig) obj;
                loggingConfig.getClass();

                loggingConfig.setLogger(LoggerJvmKt.getDEFAULT(Logger.Companion));

                loggingConfig.setLevel(logLevel);
                loggingConfig.setLogger(new LogSink(2));
                return Unit.INSTANCE;
        }
    }
}
