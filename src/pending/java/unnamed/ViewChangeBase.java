/*
 * ViewChangeListener base whose onViewChanged ignores the view; subclasses may override it.
 */
package unnamed;

import android.view.View;

public abstract class ViewChangeBase implements ViewChangeListener {
    @Override
    public void onViewChanged(View view) {
    }
}
