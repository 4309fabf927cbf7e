/*
 * Thread factory in which kind chooses how each thread is made. Kind 0 builds a plain Thread with
 * the stored name at priority 10, the maximum; any other kind passes the name and runnable to a
 * Util helper.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final int kind;
    public final String name;

    public NamedThreadFactory4(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                thread.setPriority(10);
                return thread;
            case 1:
                return Util.b(this.name, runnable);
            default:
                return Util.d(this.name, runnable);
        }
    }
}
