package unnamed;

import com.telmelia.feature.drawer.DrawerFragment;

/**
 * Entry point of DrawerFragment's base; the drawer has no @Inject fields (its view model comes from the
 * view-model factory).
 */
public interface DrawerFragmentEntryPoint {
    void injectDrawerFragment(DrawerFragment fragment);
}
