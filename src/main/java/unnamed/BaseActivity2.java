/*
 * Abstract Activity base with a static Boolean cache that starts as null.
 */
package unnamed;

import android.app.Activity;

public abstract class BaseActivity2 extends Activity {

    public static Boolean cachedIsTelevision = null;

}
