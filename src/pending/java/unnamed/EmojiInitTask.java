/*
 * A Runnable whose only active case is taskId 0. That case loads the emoji registry inside a trace
 * section named for the emoji initializer. Any other id does nothing.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class EmojiInitTask implements Runnable {
    public final int taskId;

    public EmojiInitTask(int i) {
        this.taskId = i;
    }

    private final void ensureDone() {
    }

    private final void ensureInit() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        if (i == 0) {
            try {
                Method method = TraceReflection.traceMethod;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                // load runs only once the registry is configured. Otherwise the trace section just
                // opens and closes.
                if (EmojiRegistry.isConfigured()) {
                    EmojiRegistry.get().load();
                }
            } catch (Throwable th) {
                Method method2 = TraceReflection.traceMethod;
                // The section is closed before the throwable is rethrown, so the begin and end
                // calls stay paired on the failure path too.
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
        }
    }
}
