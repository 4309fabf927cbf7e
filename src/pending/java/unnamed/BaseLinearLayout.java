/*
 * Abstract LinearLayoutCompat base for views that also implement CollapsibleHost.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements CollapsibleHost {
    protected BaseLinearLayout() {
        super(null);
    }
}
