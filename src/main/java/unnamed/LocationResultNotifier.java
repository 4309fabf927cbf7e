/*
 * Wraps one LocationResult for a listener holder: notifyListener casts the listener to
 * LocationCallbackAdapter and passes it the stored result.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        ((LocationCallbackAdapter) obj).onLocationResult(this.locationResult);
    }

    /**
     * A failed delivery is dropped and nothing is done.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
