/*
 * Removes a registered location callback from a location service client and completes
 * taskResultSource. The result is FALSE when nothing is registered. It is TRUE at once when the
 * call is not enabled. Otherwise it comes later from a callback object passed to the service.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;

public final class RemoveLocationUpdatesCall implements RemoteCall, RemoteCallHolder
{
    /**
     * client is set by the constructor but not read in accept.
     */
    public final GmsApi client;
    public boolean enabled;
    public ListenerHolder listenerHolder;
    
    public RemoveLocationUpdatesCall(final GmsApi client, final ListenerHolder listenerHolder) {
        this.client = client;
        this.enabled = true;
        this.listenerHolder = listenerHolder;
    }
    
    public final synchronized ListenerHolder getListenerHolder() {
        return this.listenerHolder;
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        final LocationServiceClient locationServiceClient = (LocationServiceClient)o;
        final TaskResultSource taskResultSource = (TaskResultSource)o2;
        final ListenerHolder.ListenerKey listenerKey;
        final boolean enabled;
        // The key is read and the holder cleared under one lock. Clearing resets the key to null,
        // so a repeated accept reports FALSE.
        synchronized (this) {
            listenerKey = this.listenerHolder.getListenerKey();
            enabled = this.enabled;
            this.listenerHolder.clear();
        }
        if (listenerKey == null) {
            taskResultSource.setResult(Boolean.FALSE);
            return;
        }
        // Locking on the callbacks map keeps the removal and the use of the removed stub together,
        // for any code that also locks on that map.
        synchronized (locationServiceClient.callbacks) {
            final LocationCallbackStub locationCallbackStub = (LocationCallbackStub)locationServiceClient.callbacks.remove(listenerKey);
            // The stub's callback must be a RemoveLocationUpdatesCall; its holder is cleared
            // whichever path follows.
            if (locationCallbackStub != null) {
                ((RemoveLocationUpdatesCall)locationCallbackStub.callback).getListenerHolder().clear();
                if (enabled) {
                    // The request form depends on whether the service supports UPDATES_REMOVAL. On
                    // both paths the supplied callback object sets the task result, not this
                    // method.
                    if (locationServiceClient.hasFeature(LocationFeature.UPDATES_REMOVAL)) {
                        final LocationService service = (LocationService)locationServiceClient.getService();
                        final zzdb request = new zzdb(2, null, locationCallbackStub, null, null, null);
                        final Boolean b = Boolean.TRUE;
                        final StatusResultCallback callback = new StatusResultCallback(b, taskResultSource);
                        final BaseServiceProxy proxy = (LocationServiceProxy)service;
                        final Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeParcelable(parcel, request);
                        ParcelHelper.writeBinder(parcel, callback);
                        proxy.transact(89, parcel);
                    } else {
                        final LocationService service = (LocationService)locationServiceClient.getService();
                        final SetBooleanResultCallback callback = new SetBooleanResultCallback(taskResultSource);
                        final zzdf request = new zzdf(2, null, null, locationCallbackStub, null, callback, null);
                        final BaseServiceProxy proxy = (LocationServiceProxy)service;
                        final Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeParcelable(parcel, request);
                        proxy.transact(59, parcel);
                    }
                } else {
                    // When the call is not enabled, the stub is only removed locally, with no
                    // service call, and TRUE is reported at once.
                    taskResultSource.setResult(Boolean.TRUE);
                }
                return;
            }
            taskResultSource.setResult(Boolean.FALSE);
        }
    }
}
