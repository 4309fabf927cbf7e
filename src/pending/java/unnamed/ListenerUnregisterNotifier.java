/*
 * A notifier that, when run against a listener, switches off the owner's RemoveLocationUpdatesCall
 * and unregisters that call's listener from its client.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class ListenerUnregisterNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackStub owner;

    public ListenerUnregisterNotifier(LocationCallbackStub locationCallbackStub) {
        this.owner = locationCallbackStub;
    }

    @Override
    public final void notifyListener(Object obj) {
        // The cast requires the notified object to be a LocationCallbackAdapter; nothing else is
        // read from it.
        LocationCallbackAdapter locationCallbackAdapter = (LocationCallbackAdapter) obj;
        RemoveLocationUpdatesCall call = (RemoveLocationUpdatesCall) this.owner.callback;
        ListenerHolder.ListenerKey listenerKey;
        // The flag and the key are handled under the call's lock. The unregister runs outside the
        // lock, and only when a key exists.
        synchronized (call) {
            call.enabled = false;
            listenerKey = call.listenerHolder.getListenerKey();
        }
        if (listenerKey != null) {
            call.client.doUnregisterEventListener(listenerKey, 2441);
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
