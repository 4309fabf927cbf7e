/*
 * Declares one accessor that exposes an implementer's root Android view.
 */
package unnamed;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
