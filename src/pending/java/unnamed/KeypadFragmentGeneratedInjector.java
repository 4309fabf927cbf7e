package unnamed;

import com.telmelia.feature.keypad.KeypadFragment;

/**
 * Sets KeypadFragment's @Inject fields from the graph: deepLinks (AppDeepLinks), tonePlayer (a new
 * DtmfTonePlayer made from the application context and the HapticService) and searchFilterState
 * (SearchFilterState, from the activity's component).
 */
public interface KeypadFragmentGeneratedInjector {
    void injectKeypadFragment(KeypadFragment fragment);
}
