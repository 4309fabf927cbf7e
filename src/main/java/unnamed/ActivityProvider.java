/*
 * Supplies an Android Activity to callers through its single method.
 */
package unnamed;

import android.app.Activity;

public interface ActivityProvider {
    Activity activity();
}
