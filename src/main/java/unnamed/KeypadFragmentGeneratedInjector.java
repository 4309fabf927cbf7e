package unnamed;

import com.telmelia.feature.keypad.KeypadFragment;

/**
 * Sets KeypadFragment's @Inject fields from the graph: circuit, appDeepLinks (AppDeepLinks) and
 * keypadHapticFeedbackManager (a new KeypadHapticFeedbackManager made from the application context
 * and the ResourceHelper).
 */
public interface KeypadFragmentGeneratedInjector {
    void injectKeypadFragment(KeypadFragment fragment);
}
