/*
 * Signs the device out of Google. It clears the preferences of the TypedHolder instance for the
 * given context, calls maybeSignOut on every client GoogleApiClient.getAllClients returns, and
 * then reports the sign-out to GoogleApiManager.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;

public abstract class GoogleSignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    public static void signOut(Context context) {
        TypedHolder.getInstance(context).clearPreferences();
        Iterator<GoogleApiClient> it = GoogleApiClient.getAllClients().iterator();
        while (it.hasNext()) {
            it.next().maybeSignOut();
        }
        GoogleApiManager.reportSignOut();
    }
}
