/*
 * A submenu whose setActive applies the state to itself and then passes the same state on to
 * parentMenu.
 */
package unnamed;

import android.content.Context;

public final class ContextView extends BaseSubMenu {
    @Override
    public final void setActive(boolean z) {
        super.setActive(z);
        parentMenu.setActive(z);
    }

    public ContextView(Context context, MenuBuilder menuBuilder, FlagEvent2 flagEvent2) {
        super(context, menuBuilder, flagEvent2);
    }
}
