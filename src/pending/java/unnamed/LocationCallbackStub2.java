/*
 * Dispatches incoming binder calls for a location callback by transaction code, turning location
 * results and availability changes into notifications for the callback's listener holder.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub2 extends BinderStub implements LocationCallbackInterface {

  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  public LocationCallbackStub2(String name, int flag) {
    super(name, flag);
  }

  /**
   * Codes 1 and 2 read one typed object and pass the parcel to enforceNoDataAvail before
   * notifying. Code 3 calls notifyLocationResult. Any other code returns false, marking the call
   * as unhandled. The method casts itself to LocationCallbackStub, so it works only on that
   * subclass.
   */
  @Override
  public final boolean dispatchQuery(int code, Parcel in) {
    switch (code) {
      case 1: {
        LocationResult result = (LocationResult) ParcelWriter.readTypedObject(in, LocationResult.CREATOR);
        ParcelWriter.enforceNoDataAvail(in);
        ((ListenerHolderSource) ((LocationCallbackStub) this).callback).getListenerHolder().notifyListener(new LocationResultNotifier(result));
        return true;
      } 
      case 2: {
        LocationAvailability availability = (LocationAvailability) ParcelWriter.readTypedObject(in, LocationAvailability.CREATOR);
        ParcelWriter.enforceNoDataAvail(in);
        ((ListenerHolderSource) ((LocationCallbackStub) this).callback).getListenerHolder().notifyListener(new LocationAvailabilityNotifier(availability));
        return true;
      } 
      case 3: {
        ((LocationCallbackStub) this).notifyLocationResult();
        return true;
      }
    } 
    return false;
  }
}
