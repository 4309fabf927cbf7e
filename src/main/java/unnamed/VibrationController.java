/*
 * Stores a Context, two collaborators handed in by the caller, and two fixed timing patterns built
 * in the constructor; the class has no methods of its own.
 */
package unnamed;

import android.content.Context;

public final class VibrationController {
    public final Context context;
    public final ResourceHelper vibrator;
    public final NotificationManager2 accessibilityManager;
    public final long[] timingsMessage;
    public final long[] timingsCallRinging;

    public VibrationController(Context context, ResourceHelper resourceHelper, NotificationManager2 appNotificationManager) {
        this.context = context;
        this.vibrator = resourceHelper;
        this.accessibilityManager = appNotificationManager;
        // Seven repeats of six 500 entries followed by eight 125 entries: 98 values, each repeat
        // summing to 4000 and the whole array to 28000.
        this.timingsMessage = new long[]{500L, 500L, 500L, 500L, 500L, 500L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 500L, 500L,
                500L, 500L, 500L, 500L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 500L, 500L, 500L, 500L, 500L,
                500L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 500L, 500L, 500L, 500L, 500L, 500L, 125L, 125L,
                125L, 125L, 125L, 125L, 125L, 125L, 500L, 500L, 500L, 500L, 500L, 500L, 125L, 125L, 125L, 125L, 125L,
                125L, 125L, 125L, 500L, 500L, 500L, 500L, 500L, 500L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 125L,
                500L, 500L, 500L, 500L, 500L, 500L, 125L, 125L, 125L, 125L, 125L, 125L, 125L, 125L};
        // Sixteen repeats of the group 1000, 50, 900, 50: 64 values, each group summing to 2000
        // and the whole array to 32000; the count is even, so the array ends on a 50.
        this.timingsCallRinging = new long[]{1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L,
                1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L,
                900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L,
                1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L, 1000L, 50L, 900L, 50L};
    }
}
