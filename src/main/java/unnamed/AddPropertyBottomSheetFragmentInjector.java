package unnamed;

import com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment;

/**
 * Sets AddPropertyBottomSheetFragment's @Inject fields from the graph: appDeepLinks
 * (AppDeepLinks).
 */
public interface AddPropertyBottomSheetFragmentInjector {
    void injectAddPropertyBottomSheetFragment(AddPropertyBottomSheetFragment fragment);
}
