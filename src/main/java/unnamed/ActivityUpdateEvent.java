/*
 * A singleton event type with the name "activity-update". Any two instances are equal whatever
 * name they carry, so the fixed hash code stays consistent with equals.
 */
package unnamed;

public final class ActivityUpdateEvent extends EventType2 {
    public static final ActivityUpdateEvent ACTIVITY_UPDATE = new ActivityUpdateEvent("activity-update");

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityUpdateEvent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -857083704;
    }

    @Override
    public final String toString() {
        // The fixed label ignores the name passed to the constructor.
        return "ActivityUpdate";
    }

    public ActivityUpdateEvent(String name) {
        super(name);
    }
}
