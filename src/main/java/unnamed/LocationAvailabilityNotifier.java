/*
 * Carries one LocationAvailability value to a listener held by a Google Play services
 * ListenerHolder. notifyListener hands the value to the listener's onLocationAvailability, and a
 * failed notification is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

  public final LocationAvailability availability;

  public LocationAvailabilityNotifier(LocationAvailability availability) {
    super();
    this.availability = availability;
  }

  /**
   * The listener is cast to LocationCallbackAdapter, so a holder that wraps any other type fails
   * with a ClassCastException.
   */
  @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
  public final void notifyListener(Object listener) {
    ((LocationCallbackAdapter) listener).onLocationAvailability(this.availability);
  }

  /**
   * Has an empty body, so a failed delivery is neither retried nor logged.
   */
  @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
  public final void onNotifyListenerFailed() {
  }
}
