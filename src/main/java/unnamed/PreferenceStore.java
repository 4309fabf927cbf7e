/*
 * Wraps SharedPreferences to read, write and remove string values, and applies each write
 * asynchronously with apply.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final String getString(String str) {
        // Checks contains first, so a missing key yields null instead of the "" default and
        // callers can tell absent from present.
        return this.prefs.contains(str) ? this.prefs.getString(str, "") : null;
    }

    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(str, str2).apply();
    }

    public final void remove(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(str).apply();
    }
}
