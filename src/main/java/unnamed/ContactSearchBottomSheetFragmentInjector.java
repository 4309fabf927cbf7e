package unnamed;

import com.telmelia.feature.contact.search.ContactSearchBottomSheetFragment;

/**
 * Sets ContactSearchBottomSheetFragment's @Inject fields from the graph: viewModelFactory
 * (SearchFilterState).
 */
public interface ContactSearchBottomSheetFragmentInjector {
    void injectContactSearchBottomSheetFragment(ContactSearchBottomSheetFragment fragment);
}
