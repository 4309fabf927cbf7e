/*
 * Applies one of two app state reactions to owner.monitor's listeners. Type 0 marks every listener
 * online. Any other type marks them offline, but only on a real change from foreground to
 * background.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppStateDispatcher implements Runnable {
    public final int type;
    public final LifecycleOwnerHandle owner;

    public AppStateDispatcher(LifecycleOwnerHandle owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int sdkInt = this.type;
        LifecycleOwnerHandle owner = this.owner;
        switch (sdkInt) {
            case 0:
                for (OnlineStateUpdater listener : (CopyOnWriteArrayList<OnlineStateUpdater>) owner.monitor.listeners) {
                    listener.setOnline(true);
                }
                return;
            default:
                // getAndSet reads and clears the flag in one step, so later runs see false and
                // notify nobody; when the monitor is not started, short-circuiting leaves the flag
                // unchanged.
                if (owner.monitor.started && owner.monitor.inForeground.getAndSet(false)) {
                    owner.monitor.logger.debug("went background");
                    for (OnlineStateUpdater listener : (CopyOnWriteArrayList<OnlineStateUpdater>) owner.monitor.listeners) {
                        listener.setOnline(false);
                    }
                }
                return;
        }
    }
}
