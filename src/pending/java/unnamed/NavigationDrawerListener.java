/*
 * Drawer listener that reacts only to events for its own NavigationView. On open it posts a
 * DispatchRunnable9 built from the view's x0 holder. On close it calls unregisterCallback on the
 * BackCallbackRegistrar2 in x0's first slot, passing the View in its third slot. Then, when s0 is
 * set and r0 is nonzero, it resets r0 to 0 and calls g with the view's current width and height.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class NavigationDrawerListener extends DrawerListenerBase {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerOpened(final View drawerView) {
        if (drawerView == this.navigationView) {
            final VariantHolder viewInsetsListener = this.navigationView.x0;
            // requireNonNull throws if x0 is null, before anything is posted.
            Objects.requireNonNull(viewInsetsListener);
            drawerView.post(new DispatchRunnable9(viewInsetsListener, 25));
        }
    }

    @Override
    public final void onDrawerClosed(final View drawerView) {
        if (drawerView == this.navigationView) {
            final VariantHolder viewInsetsListener = this.navigationView.x0;
            final BackCallbackRegistrar2 backAnimationHelper = (BackCallbackRegistrar2) viewInsetsListener.first;
            if (backAnimationHelper != null) backAnimationHelper.unregisterCallback((View) viewInsetsListener.third);
            if (this.navigationView.s0 && this.navigationView.r0 != 0) {
                this.navigationView.r0 = 0;
                this.navigationView.g(this.navigationView.getWidth(), this.navigationView.getHeight());
            }
        }
    }
}
