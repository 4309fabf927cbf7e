/*
 * Static holder for a cached reflected Method, a flag for whether the reflective lookup was done,
 * and an API 27 or later check.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class AndroidReflectionCompat {
    public static Method cachedMethod;
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static boolean reflectionChecked;
}
