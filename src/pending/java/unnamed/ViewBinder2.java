/*
 * Contract for binding a View with a Density2 into a BoundView and reporting whether the binder is
 * attached.
 */
package unnamed;

import android.view.View;

public interface ViewBinder2 {

    BoundView bind(View view, Density2 density);

    boolean isAttached();
}
