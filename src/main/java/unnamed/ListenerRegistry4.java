/*
 * Holds listeners in a copy-on-write list, so iteration can proceed while entries are added or
 * removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry4 {

    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry4() {
        this.listeners = new CopyOnWriteArrayList();
    }
}
