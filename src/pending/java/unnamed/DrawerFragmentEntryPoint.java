package unnamed;

import com.telmelia.feature.drawer.DrawerFragment;

/**
 * Sets DrawerFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks).
 */
public interface DrawerFragmentEntryPoint {
    void injectDrawerFragment(DrawerFragment fragment);
}
