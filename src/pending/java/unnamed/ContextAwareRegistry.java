/*
 * Keeps a context and a set of listeners. A listener added after the context is known is called
 * with it at once and is also stored. Re-adding a listener calls it again, but the set stores it
 * only once.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAwareRegistry {
    public volatile Context context;
    public final CopyOnWriteArraySet<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public final void addListener(final ContextAvailableListener listener) {
        listener.getClass();
        // The volatile field is read once into a local so the null check and the callback use the
        // same value.
        final Context current = this.context;
        if (current != null) {
            listener.onContextAvailable(current);
        }
        this.listeners.add(listener);
    }
}
