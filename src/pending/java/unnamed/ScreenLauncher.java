/*
 * Declares a Context initializer and an accessor for a NetworkInfo2 navigator.
 */
package unnamed;

import android.content.Context;

public interface ScreenLauncher {
    void initialize(Context context);

    NetworkInfo2 getNavigator();
}
