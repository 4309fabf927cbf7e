/*
 * A constraint controller whose kind selects both which tracked value it tests and which
 * requirement of a work record it checks. b reports whether a record needs that requirement, d
 * tests a tracked value, and c returns the trackingLimit fixed at construction. Kinds 0 and 1 and
 * any value above 3 take Boolean values, while kinds 2 and 3 take NetworkState2.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkStateController extends androidx.work.impl.constraints.controllers.a {

    public final int kind;
    public final int trackingLimit;

    /**
     * Kind 4 stores a limit of 9; every other kind stores 6.
     */
    public NetworkStateController(StateTracker constraintTracker, int kind) {
        super(constraintTracker);
        this.kind = kind;
        switch (kind) {
            case 4:
                this.trackingLimit = 9;
                break;
            default:
                this.trackingLimit = 6;
        }

    }

    /**
     * This constructor always sets kind 1 with a limit of 5.
     */
    public NetworkStateController(PowerStateListener tracker) {
        super(tracker);
        this.kind = 1;
        this.trackingLimit = 5;
    }

    public NetworkStateController(NetworkConditionTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
        // Both branches store 7, so this constructor gives 7 for any kind.
        switch (kind) {
            case 3:
                this.trackingLimit = 7;
                break;
            default:
                this.trackingLimit = 7;
        }

    }

    @Override
    public final int c() {
        switch (this.kind) {
            case 0:
                return this.trackingLimit;
            case 1:
                return this.trackingLimit;
            case 2:
                return this.trackingLimit;
            case 3:
                return this.trackingLimit;
            default:
                return this.trackingLimit;
        }
    }

    @Override
    public final boolean d(Object value) {
        // For the Boolean kinds the result is true when the value is false.
        switch (this.kind) {
            case 0:
                return !((Boolean)value).booleanValue();
            case 1:
                return !((Boolean)value).booleanValue();
            case 2:
                NetworkState2 state = (NetworkState2)value;
                // Example for kind 2: a connected, validated but roaming state gives true; a
                // connected, validated, non-roaming state gives false.
                return state.roaming || !state.connected || !state.validated;
            case 3:
                NetworkState2 state2 = (NetworkState2)value;
                // Kind 3 gives true when the state is disconnected, metered or roaming.
                return !state2.connected || state2.metered || state2.roaming;
            default:
                return !((Boolean)value).booleanValue();

        }

    }

    @Override
    public final boolean b(WorkInfoRecord inventory) {
        switch (this.kind) {
            case 0:
                return inventory.constraints.requiresBatteryNotLow;
            case 1:
                return inventory.constraints.requiresStorageNotLow;
            case 2:
                return inventory.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                return inventory.constraints.requiredNetworkType == NetworkType.UNMETERED;
            default:
                return inventory.constraints.requiresDeviceIdle;
        }
    }

}
