/*
 * Checks that the caller is on the main thread and that the listener set is empty, and throws if
 * either check fails.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet mainThreadListeners = new HashSet();

    public final void assertEmpty() {
        // The main thread is looked up once from the main Looper and cached in the shared
        // IdentityComposables.mainThread.
        if (IdentityComposables.mainThread == null) {
            IdentityComposables.mainThread = Looper.getMainLooper().getThread();
        }
        Thread it = Thread.currentThread();
        Thread thread = IdentityComposables.mainThread;
        if (it == thread) {
            Iterator iterator = this.mainThreadListeners.iterator();
            // If the set holds any element, the exception built by StringUtils.elementException
            // from the iterator is thrown.
            if (iterator.hasNext()) {
                throw StringUtils.elementException(iterator);
            }
            return;
        }
        ImageHelper.throwIllegalStateMessage("Must be called on the Main thread.");
    }
}
