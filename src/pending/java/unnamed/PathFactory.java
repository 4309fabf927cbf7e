/*
 * Helpers that wrap a new android.graphics.Path in AndroidPath, or throw IllegalStateException
 * with a given message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
