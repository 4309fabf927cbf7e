/*
 * An InternetStatus value for an online state, identified solely by its transport type. Equality,
 * hashing and text all derive from that one field.
 */
package unnamed;

import com.telmelia.common.InternetStatus;

public final class OnlineStatus implements InternetStatus {
    public final InternetStatus.NetworkTransportType transportType;

    public OnlineStatus(InternetStatus.NetworkTransportType transportType) {
        this.transportType = transportType;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnlineStatus)) {
                return false;
            }

            // Uses reference comparison, so two statuses match only when they hold the same
            // transport type instance.
            if(((OnlineStatus)other).transportType != this.transportType) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null transportType; a null one makes hashCode throw NullPointerException.
        return this.transportType.hashCode();
    }

    @Override
    public final String toString() {
        return "Online(transportType=" + this.transportType + ")";
    }
}
