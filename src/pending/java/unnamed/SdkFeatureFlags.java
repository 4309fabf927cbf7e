/*
 * Exposes a zero constant. On API level 30 or higher, loading the class also calls
 * PlatformApiCompat.checkExtensionVersion with 30, 31, 33 and 1000000 in turn and discards the
 * results.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatureFlags {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformApiCompat.checkExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformApiCompat.checkExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformApiCompat.checkExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformApiCompat.checkExtensionVersion(1000000);
        }
    }
}
