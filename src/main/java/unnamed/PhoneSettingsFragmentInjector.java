package unnamed;

import com.telmelia.feature.settings.phone.PhoneSettingsFragment;

/**
 * Sets PhoneSettingsFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks).
 */
public interface PhoneSettingsFragmentInjector {
    void injectPhoneSettingsFragment(PhoneSettingsFragment fragment);
}
