package unnamed;

import com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionFragment;

/**
 * Sets ConfirmContactSuggestionFragment's @Inject fields from the graph: appDeepLinks
 * (AppDeepLinks).
 */
public interface ConfirmContactSuggestionFragmentInjector {
    void injectConfirmContactSuggestionFragment(ConfirmContactSuggestionFragment fragment);
}
