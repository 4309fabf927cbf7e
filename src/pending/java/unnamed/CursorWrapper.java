/*
 * Holds a Cursor and moves it one row per moveNext call, boxing the moveToNext result in a
 * ValueWrapper. On API 28 or later, a non-null Long is passed to setCursorWindow when the cursor
 * is windowed.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.Build;

public final class CursorWrapper {
    public final Cursor cursor;

    public CursorWrapper(Cursor cursor, Long l) {
        cursor.getClass();
        this.cursor = cursor;
        if (Build.VERSION.SDK_INT >= 28 && l != null && (cursor instanceof AbstractWindowedCursor)) {
            CursorWindowUtils.setCursorWindow((AbstractWindowedCursor) cursor, l);
        }
    }

    public final ValueWrapper moveNext() {
        return new ValueWrapper(Boolean.valueOf(this.cursor.moveToNext()));
    }
}
