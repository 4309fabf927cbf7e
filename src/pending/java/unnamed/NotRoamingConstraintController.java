/*
 * Work constraint controller for jobs that need a network that is not roaming. b selects work
 * specs whose required network type is NOT_ROAMING, and c returns the id 7 held in constraintId. d
 * returns true when the network state is disconnected, roaming or restricted.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NotRoamingConstraintController extends androidx.work.impl.constraints.controllers.a {
    public final int constraintId = 7;

    static {
        Logger3.tag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(NetworkStatusTracker tracker) {
        super(tracker);
        tracker.getClass();
    }

    @Override
    public final boolean b(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int c() {
        return this.constraintId;
    }

    @Override
    public final boolean d(Object workInfo) {
        NetworkState2 networkState = (NetworkState2) workInfo;
        networkState.getClass();
        // Connected, not roaming and unrestricted gives false; any one of disconnected, roaming or
        // restricted gives true.
        return !networkState.isConnected || !networkState.isNotRoaming || networkState.isRestricted;
    }
}
