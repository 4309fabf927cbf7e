/*
 * Sends an enabled-state change to every listener in the owner's secondary set, and asserts first
 * that it runs on the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements Listener5 {
    public final MultiRoleHolder2 owner;

    public ListenerBroadcaster(MultiRoleHolder2 multiRoleHolder2) {
        this.owner = multiRoleHolder2;
    }

    @Override
    public final void dispatchEnabled(boolean enabled) {
        BitmapUtils.assertMainThread();
        MultiRoleHolder2 multiRoleHolder2 = this.owner;
        ArrayList list;
        // Copying under the owner's lock lets the listeners run without the lock held, and changes
        // to the set during dispatch do not affect this loop.
        synchronized (multiRoleHolder2) {
            list = new ArrayList((HashSet) multiRoleHolder2.secondary);
        }
        for (Listener5 listener5 : (ArrayList<Listener5>) list) {
            listener5.dispatchEnabled(enabled);
        }
    }
}
