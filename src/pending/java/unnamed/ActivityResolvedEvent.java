/*
 * TokenCategory carrying the key "activity-resolved", shared through the ACTIVITY_RESOLVED
 * instance.
 */
package unnamed;

public final class ActivityResolvedEvent extends TokenCategory {
    public static final ActivityResolvedEvent ACTIVITY_RESOLVED = new ActivityResolvedEvent("activity-resolved");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityResolvedEvent)) {
            return false;
        }
        // Every instance of this class equals every other, which is why hashCode returns a single
        // constant.
        return true;
    }

    @Override
    public final int hashCode() {
        return 295712525;
    }

    @Override
    public final String toString() {
        // The display name differs from the key passed to the super constructor.
        return "ActivityResolved";
    }

    public ActivityResolvedEvent(String string) {
        super(string);
    }
}
