/*
 * Forwards an ActionProvider's visibility change to the menu of the host that hostRef points at,
 * marking that menu as needing an update and refreshing it.
 */
package unnamed;

import android.view.ActionProvider;

/**
 * Adapts the call to [ActionProvider.onActionProviderVisibilityChanged] to the registered listener.
 */
public final class ActionProviderVisibilityAdapter implements ActionProvider.VisibilityListener {

    public final ActionProvider actionProvider;

    /**
     * Set from outside after construction; while it is null, visibility changes are ignored.
     */
    public TypedDelegate hostRef;

    public ActionProviderVisibilityAdapter(
            MenuItemWrapper menuItem, ActionProvider actionProvider) {

        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {

        TypedDelegate hostRef = this.hostRef;
        if (hostRef != null) {
            // hostRef's target must be a FlagEvent2, or this cast throws ClassCastException.
            FlagEvent2 host = (FlagEvent2) hostRef.target;
            MenuBuilder menu = host.menu;

            menu.needsUpdate = true;
            menu.refresh(true);
        }
    }
}
