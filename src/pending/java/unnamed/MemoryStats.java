/*
 * Bundles the process Runtime, the ActivityManager and one MemoryInfo snapshot taken when the
 * object is built.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStats {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        PerfLogger.getInstance();
    }

    public MemoryStats(Context context) {
        this.runtime = Runtime.getRuntime();
        this.activityManager = (ActivityManager)context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // The snapshot is filled once here; later reads see construction-time values unless
        // getMemoryInfo is called again.
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
