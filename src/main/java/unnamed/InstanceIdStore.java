/*
 * Wraps the SharedPreferences file used for instance-id state and builds the keys stored in it.
 * Files in the no-backup directory are not restored from a backup. So the Context constructor
 * treats a missing marker file there, together with preferences that already hold entries, as a
 * restore and clears those preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class InstanceIdStore {
    public final SharedPreferences prefs;

    public InstanceIdStore(final SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
    }

    public InstanceIdStore(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.prefs = prefs;
        final File noBackupFilesDir = context.getNoBackupFilesDir();
        final File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means the check already ran, so the preferences are left as they are.
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = this.prefs.getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        this.prefs.edit().clear().commit();
                    }
                    return;
                }
            }
        }
        catch (IOException ex) {
            // An IOException while creating the marker is swallowed. The preferences stay
            // untouched, and the next construction tries again because no marker was written.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                ex.getMessage();
            }
        }
    }

    /**
     * Example: createStoreKey("a", "b") gives "a|T|b|*".
     */
    public static String createStoreKey(final String s, final String s2) {
        return s + "|T|" + s2 + "|*";
    }
}
