/*
 * Listener contract that also builds an Android Path on request.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends NamedItemsListener {
   Path buildPath();
}
