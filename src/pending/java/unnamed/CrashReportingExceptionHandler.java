/*
 * Uncaught-exception handler that wraps each crash in a CrashReport, passes it to a reporter, and
 * then hands it to whatever default handler was installed when this handler was constructed.
 */
package unnamed;

public final class CrashReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final MultiplexFunction1 crashReporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingExceptionHandler(MultiplexFunction1 crashReporter) {
        // The default handler is captured at construction, so only the handler present then is
        // chained; later changes to the default are not seen.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.crashReporter = crashReporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Dereferencing both arguments makes a null thread or exception fail with
        // NullPointerException before any report is built.
        thread.getClass();
        exception.getClass();

        CrashReport report = new CrashReport(thread, exception);

        this.crashReporter.invoke(report);
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
