/*
 * Creates named, non-daemon, maximum-priority threads in the security manager's thread group, or
 * in the calling thread's group when no security manager is installed.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    /**
     * Shared by all factories, so each new factory takes the next pool number: the first gets the
     * prefix lottie-1-thread- and the second lottie-2-thread-.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        this.group = s == null ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // threadNumber starts at 1 for each factory, so its threads are named lottie-1-thread-1,
        // lottie-1-thread-2 and so on; a stack size of 0 leaves the default.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        t.setDaemon(false);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
