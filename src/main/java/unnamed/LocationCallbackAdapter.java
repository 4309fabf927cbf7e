/*
 * Callback base where subclasses must handle location results; availability updates are ignored
 * unless a subclass overrides that hook.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackAdapter {
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    public abstract void onLocationResult(LocationResult locationResult);
}
