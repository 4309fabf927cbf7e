/*
 * Opens a system settings screen for this app's package, choosing the screen by whether the app is
 * background-restricted. openBatteryOptimizationSettings picks the settings actions and
 * launchSettings starts them. If the first action has no handling activity, launchSettings retries
 * once with a fallback action, and it logs the error when no action can be opened.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

public final class BatteryOptimizationLauncher implements BatteryOptimizationPlatform {
    public final ContextWrapper context;

    public BatteryOptimizationLauncher(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    // Opens the given settings screen for this package, falling back to the second action if it is missing.
    public final void launchSettings(String str, String str2) {
        ContextWrapper contextWrapper = this.context;
        try {
            // The data URI is "package:" followed by this app's package name, so the settings
            // screen opens on this app rather than on a general list.
            Intent intent = new Intent(str, Objects.requireNonNull(Uri.parse("package:" + contextWrapper.getPackageName())));
            if (!(contextWrapper instanceof Activity)) {
                // Only a context that is not an Activity gets this extra flag before
                // startActivity; an Activity context starts the intent as it is.
                intent.addFlags(268435456);
            }
            contextWrapper.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (str2 == null) {
                AppLogger.logError("Failed to open " + str, e);
            } else {
                // The retry passes null as its own fallback, so there are never more than two
                // attempts. A second failure is logged under the fallback action's name.
                launchSettings(str2, null);
            }
        }
    }

    public final void openBatteryOptimizationSettings() {
        Class<ActivityManager> cls = ActivityManager.class;
        // isBackgroundRestricted exists only from API 28, so older devices always take the first
        // branch.
        if (Build.VERSION.SDK_INT < 28 || !this.context.getSystemService(cls).isBackgroundRestricted()) {
            launchSettings("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", null);
        } else {
            // A background-restricted app gets the power usage detail screen, and the app details
            // screen if that screen cannot be opened.
            launchSettings("android.settings.VIEW_ADVANCED_POWER_USAGE_DETAIL", "android.settings.APPLICATION_DETAILS_SETTINGS");
        }
    }
}
