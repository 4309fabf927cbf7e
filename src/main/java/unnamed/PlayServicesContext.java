/*
 * Pairs an Android Context with a GoogleApiAvailability instance. The constructor takes the
 * availability first and the context second.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesContext {
    public final Context context;
    public final GoogleApiAvailability availability;

    public PlayServicesContext(GoogleApiAvailability googleApiAvailability, Context context) {
        this.context = context;
        this.availability = googleApiAvailability;
    }
}
