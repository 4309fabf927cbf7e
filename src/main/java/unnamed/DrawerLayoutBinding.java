/*
 * Binds an inflated DrawerLayout view tree to a holder for its fragment drawer and bottom tab
 * views. bind looks up five child IDs in a fixed order and records each ID just before looking it
 * up, so the first missing child names the failure. Only when all five are found does it build a
 * binding, always with kind 0. getRoot then returns the stored root, cast back to DrawerLayout for
 * that kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telmelia.R;

public final class DrawerLayoutBinding implements HasRootView {
	/**
	 * Selects how getRoot presents the root; bind always passes 0.
	 */
	public final int layoutKind;
	public final ViewGroup root;
	/**
	 * bind passes the same DrawerLayout object as both root and drawer.
	 */
	public final View drawer;
	public final View fragmentDrawer;
	public final View mainTabs;

	public DrawerLayoutBinding(ViewGroup rootView, View drawer, View fragmentDrawer, View mainTabs, int layoutKind) {
		this.layoutKind = layoutKind;
		this.root = rootView;
		this.drawer = drawer;
		this.fragmentDrawer = fragmentDrawer;
		this.mainTabs = mainTabs;
	}

	public static DrawerLayoutBinding bind(View view) {
		DrawerLayout drawerLayout = (DrawerLayout) view;
		// On failure this holds the ID of the first child that was not found; e.g. if only
		// main_fragment_host is absent, it holds main_fragment_host when the throw is reached.
		int missingId = R.id.fragment_drawer;
		FragmentContainerView fragmentDrawer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_drawer);
		if (fragmentDrawer != null) {
			missingId = R.id.main_drawer;
			// The navigation view, fragment host and constraint layout are only checked for
			// presence and are not kept in the binding.
			if ((NavigationView) ViewBindings.findChildViewById(view, R.id.main_drawer) != null) {
				missingId = R.id.main_fragment_host;
				if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_fragment_host) != null) {
					missingId = R.id.main_fragment_main_layout;
					if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_fragment_main_layout) != null) {
						missingId = R.id.main_tabs;
						BottomNavigationView mainTabs = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.main_tabs);
						if (mainTabs != null) {
							return new DrawerLayoutBinding(drawerLayout, drawerLayout, fragmentDrawer, mainTabs, 0);
						}
					}
				}
			}
		}
		// Reached when any lookup returns null, with the resource name of missingId in the
		// message; a view that is not a DrawerLayout has already failed with ClassCastException at
		// the cast above.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

    @Override
	public final View getRoot() {
		// Kind 0 casts the root to DrawerLayout and any other kind returns it as a ViewGroup, so
		// both paths return the same object.
		int i = this.layoutKind;
		ViewGroup viewGroup = this.root;
		switch (i) {
			case 0:
				return (DrawerLayout) viewGroup;
			default:
				return viewGroup;
		}
	}
}
