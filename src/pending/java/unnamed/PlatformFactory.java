/*
 * Creates a lifecycle callback object for an ActivityTracker, chosen by index and by the device's
 * API level.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class PlatformFactory implements Function0 {
    public final int index;
    public final ActivityTracker platform;

    public PlatformFactory(ActivityTracker activityTracker, int i) {
        this.index = i;
        this.platform = activityTracker;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ActivityTracker platform = this.platform;
        switch (index) {
            case 0:
                // Below API 29 the legacy callbacks are used; API 29 and above get
                // ActivityCallbacks.
                if (Build.VERSION.SDK_INT < 29) {
                    return new LegacyActivityCallbacks(platform);
                }
                return new ActivityCallbacks(platform);
            // Any index other than 0 takes this path, which builds fragment tracking on top of the
            // same tracker.
            default:
                FragmentTracker fragmentTracker = new FragmentTracker(platform, 1);
                if (Build.VERSION.SDK_INT < 29) {
                    return new ActivityCreatedListener(fragmentTracker, 1);
                }
                return new FragmentCallbacksRegistrar(fragmentTracker);
        }
    }
}
