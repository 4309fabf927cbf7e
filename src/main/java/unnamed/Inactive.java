package unnamed;

/**
 * The status a participant moves to once away for longer than the stale threshold
 * (UpdateStaleConversationParticipantStatusesUseCase). Stored as "inactive": the tree
 * names the status but not its value.
 */
public final class Inactive extends StatusBase {
    public static final Inactive INACTIVE = new Inactive("inactive");

    public Inactive(String value) {
        super(value);
    }

    /**
     * Every Inactive equals every other, as the other statuses do; the hash is constant to match.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Inactive;
    }

    @Override
    public int hashCode() {
        return 270940796;
    }
}
