/*
 * Static helpers that build a CursorWindow with a null name and a caller-given size, and a
 * TypefaceSpan wrapping a given Typeface.
 */
package unnamed;

import android.database.CursorWindow;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class AndroidFactories {
    public static CursorWindow createCursorWindow(long defaultReadCacheSize) {
        return new CursorWindow(null, defaultReadCacheSize);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface newType) {
        return new TypefaceSpan(newType);
    }
}
