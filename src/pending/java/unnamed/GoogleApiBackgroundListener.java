/*
 * Receives background and foreground changes from BackgroundDetector. On a move to the foreground,
 * it calls onForeground on the owner's handler for each listener entry in every SessionConfig
 * whose listeners are enabled.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class GoogleApiBackgroundListener
implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference reference = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        // SessionConfig.LOCK is held for the whole walk, and the map's values are copied into a
        // new list first, so the loop iterates that copy.
        synchronized (SessionConfig.LOCK) {
            for (SessionConfig sessionConfig : new ArrayList<>(SessionConfig.INSTANCES.values())) {
                if (sessionConfig.listenersEnabled.get()) {
                    for (BackgroundListenerEntry entry : (CopyOnWriteArrayList<BackgroundListenerEntry>) sessionConfig.backgroundListeners) {
                        SessionConfig owner = entry.owner;
                        // Only the move to the foreground is acted upon.
                        if (!background) {
                            ((ForegroundHandler) owner.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
