/*
 * Implements a WorkManager constraint controller for the metered-network requirement. b selects
 * work records whose constraints require NetworkType.METERED. d judges a NetworkState2 passed as a
 * plain Object. c returns the fixed field b, which is 7. The constructor only forwards the
 * ConstraintTrackerHost to the superclass.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkMeteredController extends androidx.work.impl.constraints.controllers.a {
    public final int b = 7;

    static {
        Logger3.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTrackerHost constraintTrackerHost) {
        super(constraintTrackerHost);
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean b(WorkInfoRecord WorkInfoRecord) {
        return WorkInfoRecord.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final int c() {
        return this.b;
    }

    /**
     * True when the network is disconnected or not metered.
     */
    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean d(Object value) {
        // value must be a NetworkState2: another type fails the cast, and null fails the getClass
        // check.
        NetworkState2 networkState2 = (NetworkState2) value;
        networkState2.getClass();
        return !networkState2.isConnected || !networkState2.isMetered;
    }
}
