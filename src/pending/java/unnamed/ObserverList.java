/*
 * Sends a new list snapshot to the registered listeners, then runs a completion callback.
 * Listeners are kept in a CopyOnWriteArrayList, so notifyListeners iterates a fixed copy even if
 * callbacks add or remove listeners. Each listener receives the snapshot and the pending field as
 * read at its turn. The runnable runs only after all listeners.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList {
    public static final UiExecutor DEFAULT_EXECUTOR = new UiExecutor();
    public final UiExecutor executor;
    public final TypedHolder store;
    public final MultiTypeHolder dispatcher;
    public List snapshot;
    public int version;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public List pending = Collections.EMPTY_LIST;

    public ObserverList(TypedHolder storeProvider, MultiTypeHolder dispatcher) {
        this.store = storeProvider;
        this.dispatcher = dispatcher;
        this.executor = DEFAULT_EXECUTOR;
    }

    public final void notifyListeners(List snapshot, CommitCallback runnable) {
        for (ListenerEntry listener : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            List pending = this.pending;
            listener.callback.onChanged(snapshot, pending);
        }
        runnable.run();
    }
}
