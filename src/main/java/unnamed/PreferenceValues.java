/*
 * Reads a DataStore preference and returns the given default when the key has no stored value.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.Serializable;

public abstract class PreferenceValues {
    public static final Object getPreferenceOrDefault(MutablePreferences preferences, Preferences.Key key, Serializable serializable) {
        Object obj = preferences.get(key);
        return obj == null ? serializable : obj;
    }
}
