/*
 * Wraps an uncaught-exception handler so that a crash is first reported through CrashReporter and
 * then passed on to the handler that was installed before it.
 */
package unnamed;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final LoggerProviderWrapper loggerProvider;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportingHandler(CrashReporter crashReporter, LoggerProviderWrapper loggerProviderWrapper, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.loggerProvider = loggerProviderWrapper;
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        LoggerProviderWrapper loggerProviderWrapper = this.loggerProvider;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        try {
            CrashReporter.report(loggerProviderWrapper, thread, exception);
        } finally {
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, exception);
            }
        }
    }
}
