/*
 * Defines a single event type named "reaction-update", shared through REACTION_UPDATE, whose
 * equality holds for any two ReactionUpdateType instances.
 */
package unnamed;

public final class ReactionUpdateType extends EventType2 {

    public static final ReactionUpdateType REACTION_UPDATE;

    static {
        REACTION_UPDATE = new ReactionUpdateType("reaction-update");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionUpdateType)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which ignores all state.
        return 1682021474;
    }

    @Override
    public final String toString() {
        return "ReactionUpdate";
    }

    public ReactionUpdateType(String s) {
        super(s);
    }
}
