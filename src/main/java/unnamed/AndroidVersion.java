/*
 * Caches at class load whether the device runs API level 34 or above.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersion {

   public static final boolean isAndroid14OrNewer = Build.VERSION.SDK_INT >= 34;
}
