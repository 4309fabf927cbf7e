package unnamed;

import com.telmelia.featurev2.settingsdevice.DeviceSettingsFragment;

/**
 * Sets DeviceSettingsFragment's @Inject fields from the graph: circuit (SearchFilterState).
 */
public interface DeviceSettingsFragmentInjector {
    void injectDeviceSettingsFragment(DeviceSettingsFragment fragment);
}
