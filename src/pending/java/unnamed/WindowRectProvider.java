/*
 * Supplies an activity's window bounds as a Rect; DEFAULT refers to the LogHelper singleton.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowRectProvider {
   LogHelper DEFAULT = LogHelper.INSTANCE;

   Rect getWindowBounds(Activity activity);
}
