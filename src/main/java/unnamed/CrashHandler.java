/*
 * An uncaught-exception handler whose callback ignores the thread and throwable it receives.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
    }
}
