/*
 * Callback that receives a navigation controller, the back-stack entry involved and that entry's
 * argument bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public interface BundleCallback {

    void deliver(NavController controller, NavBackStackEntry backStackEntry, Bundle arguments);
}
