/*
 * Installs on a windowed cursor a new CursorWindow of the requested size, created through
 * AndroidFactories, in place of the cursor's current window.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CursorWindow;

import kotlin.jvm.JvmStatic;

public abstract class CursorWindowUtils {
    @JvmStatic
    public static final void setCursorWindow(AbstractWindowedCursor abstractWindowedCursor, long windowSize) {
        CursorWindow cursorWindow = AndroidFactories.createCursorWindow(windowSize);
        abstractWindowedCursor.setWindow(cursorWindow);
    }
}
