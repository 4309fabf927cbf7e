/*
 * Callback stub under the ILocationCallback descriptor that notifies the held call's listener
 * holder with a notifier wrapping this stub.
 */
package unnamed;

public final class LocationCallbackStub extends LocationCallbackStub2 {
    public final RemoteCallHolder callback;

    public LocationCallbackStub(RemoteCallHolder remoteCallHolder) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.callback = remoteCallHolder;
    }

    /**
     * The cast fails with ClassCastException unless the held callback is a
     * RemoveLocationUpdatesCall.
     */
    public final void notifyLocationResult() {
        ((RemoveLocationUpdatesCall) this.callback).getListenerHolder().notifyListener(new ListenerUnregisterNotifier(this));
    }
}
