/*
 * Holds the DataStore string preference key under which the device id is saved.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DeviceIdPreferenceKeys {
    public static final Preferences.Key<String> deviceIdKey = PreferencesKeys.stringKey("KEY_DEVICE_ID");
}
