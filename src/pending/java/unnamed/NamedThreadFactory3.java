/*
 * Creates daemon threads named prefix-1, prefix-2 and so on from a counter, in one of two modes
 * fixed by the constructor. Kind 0 builds each thread directly in a given ThreadGroup. Kind 1
 * takes each thread from the default thread factory and then adjusts it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;
    public final Object mode;
    public final String rootGroup;
    public final AtomicInteger threadNumber;

    public NamedThreadFactory3(ThreadGroup threadGroup, String str, AtomicInteger atomicInteger) {
        // Kind 0 uses the caller's counter, so factories that share it continue one numbering
        // sequence.
        this.kind = 0;
        this.mode = threadGroup;
        this.rootGroup = str;
        this.threadNumber = atomicInteger;
    }

    public NamedThreadFactory3(String str) {
        this.kind = 1;
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // Kind 1 starts its own counter at 0, so its first thread is named str-1.
        this.threadNumber = new AtomicInteger();
        this.rootGroup = str;
        this.mode = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Object obj2 = this.mode;
        String str = this.rootGroup;
        AtomicInteger atomicInteger = this.threadNumber;
        switch (kind) {
            case 0:
                Thread thread = new Thread((ThreadGroup) obj2, runnable, str + "-" + atomicInteger.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            default:
                Thread newThread = ((ThreadFactory) obj2).newThread(runnable);
                // The existing handler is wrapped in SafeUncaughtHandler before any setter that
                // could throw.
                newThread.setUncaughtExceptionHandler(new SafeUncaughtHandler(newThread.getUncaughtExceptionHandler()));
                try {
                    newThread.setDaemon(true);
                    newThread.setName(str + "-" + atomicInteger.incrementAndGet());
                    newThread.setContextClassLoader(null);
                    return newThread;
                } catch (SecurityException unused) {
                    return newThread;
                }
        }
    }
}
