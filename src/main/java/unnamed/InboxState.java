/*
 * Holds an immutable snapshot of inbox screen state: link handling, team-tab availability, three
 * unread counts and four migration switches. The constructor stores the nine inputs and derives
 * three has-unread flags from the counts, so the flags always match them. copy builds a new
 * snapshot by taking each field either from an existing state or from its own argument, as chosen
 * by a bit mask. equals, hashCode and toString cover exactly the nine stored inputs and leave out
 * the derived flags.
 */
package unnamed;

public final class InboxState {

    public final boolean isLinkHandled;
    public final boolean isTeamTabAvailable;
    public final int unreadPhoneConversationsCount;
    public final int unreadTeamConversationsCount;
    public final int unreadAlertsCount;
    public final boolean isKmpMigrationAlertListEnabled;
    public final boolean isKmpMigrationConversationListEnabled;
    public final boolean isKmpMigrationTeamEnabled;
    public final boolean isKmpMigrationKeypadEnabled;

    /**
     * These flags are set only in the constructor, from the matching count, so they add no
     * information of their own; that is why equality and hashing can leave them out.
     */
    public final boolean hasUnreadPhoneConversations;
    public final boolean hasUnreadTeamConversations;
    public final boolean hasUnreadAlerts;

    public InboxState(
            boolean isLinkHandled,
            boolean isTeamTabAvailable,
            int unreadPhoneConversationsCount,
            int unreadTeamConversationsCount,
            int unreadAlertsCount,
            boolean isKmpMigrationAlertListEnabled,
            boolean isKmpMigrationConversationListEnabled,
            boolean isKmpMigrationTeamEnabled,
            boolean isKmpMigrationKeypadEnabled
    ) {
        this.isLinkHandled = isLinkHandled;
        this.isTeamTabAvailable = isTeamTabAvailable;
        this.unreadPhoneConversationsCount = unreadPhoneConversationsCount;
        this.unreadTeamConversationsCount = unreadTeamConversationsCount;
        this.unreadAlertsCount = unreadAlertsCount;
        this.isKmpMigrationAlertListEnabled = isKmpMigrationAlertListEnabled;
        this.isKmpMigrationConversationListEnabled = isKmpMigrationConversationListEnabled;
        this.isKmpMigrationTeamEnabled = isKmpMigrationTeamEnabled;
        this.isKmpMigrationKeypadEnabled = isKmpMigrationKeypadEnabled;

        // A count means unread only when it is strictly positive: 0 and any negative value give
        // false, so unreadAlertsCount = -1 sets hasUnreadAlerts to false.
        this.hasUnreadPhoneConversations = unreadPhoneConversationsCount > 0;
        this.hasUnreadTeamConversations = unreadTeamConversationsCount > 0;
        this.hasUnreadAlerts = unreadAlertsCount > 0;
    }

    /**
     * Creates a new state; each field whose bit is set in {@code mask} is taken from {@code state},
     * the others from the arguments. isLinkHandled becomes true when its bit is clear.
     */
    public static InboxState copy(InboxState state, boolean isTeamTabAvailable, int unreadPhoneConversationsCount, int unreadTeamConversationsCount, int unreadAlertsCount, boolean isKmpMigrationAlertListEnabled, boolean isKmpMigrationConversationListEnabled, boolean isKmpMigrationTeamEnabled, boolean isKmpMigrationKeypadEnabled, int mask) {
        // Mask bits follow parameter order, from 1 for isLinkHandled up to 256 for
        // isKmpMigrationKeypadEnabled. Example: mask 507 (all nine bits except 4) with
        // unreadPhoneConversationsCount 3 keeps everything from state except the phone count. That
        // count becomes 3, so the new state's hasUnreadPhoneConversations is true. There is no
        // isLinkHandled parameter, so a clear bit 1 can only yield true.
        boolean isLinkHandled = (mask & 1) != 0 ? state.isLinkHandled : true;
        isTeamTabAvailable = (mask & 2) != 0 ? state.isTeamTabAvailable : isTeamTabAvailable;
        unreadPhoneConversationsCount = (mask & 4) != 0 ? state.unreadPhoneConversationsCount : unreadPhoneConversationsCount;
        unreadTeamConversationsCount = (mask & 8) != 0 ? state.unreadTeamConversationsCount : unreadTeamConversationsCount;
        unreadAlertsCount = (mask & 16) != 0 ? state.unreadAlertsCount : unreadAlertsCount;
        isKmpMigrationAlertListEnabled = (mask & 32) != 0 ? state.isKmpMigrationAlertListEnabled : isKmpMigrationAlertListEnabled;
        isKmpMigrationConversationListEnabled = (mask & 64) != 0 ? state.isKmpMigrationConversationListEnabled : isKmpMigrationConversationListEnabled;
        isKmpMigrationTeamEnabled = (mask & 128) != 0 ? state.isKmpMigrationTeamEnabled : isKmpMigrationTeamEnabled;
        isKmpMigrationKeypadEnabled = (mask & 256) != 0 ? state.isKmpMigrationKeypadEnabled : isKmpMigrationKeypadEnabled;
        // With mask 0 no field of state is read above, so this is the only point where a null
        // state throws NullPointerException.
        state.getClass();
        return new InboxState(isLinkHandled, isTeamTabAvailable, unreadPhoneConversationsCount, unreadTeamConversationsCount, unreadAlertsCount, isKmpMigrationAlertListEnabled, isKmpMigrationConversationListEnabled, isKmpMigrationTeamEnabled, isKmpMigrationKeypadEnabled);
    }

    /**
     * Compares the nine stored fields in turn and stops at the first difference. The derived flags
     * need no check, because equal counts give equal flags. Any object that is not an InboxState,
     * null included, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InboxState)) return false;
        InboxState other2 = (InboxState) other;
        if (this.isLinkHandled != other2.isLinkHandled) return false;
        if (this.isTeamTabAvailable != other2.isTeamTabAvailable) return false;
        if (this.unreadPhoneConversationsCount != other2.unreadPhoneConversationsCount) return false;
        if (this.unreadTeamConversationsCount != other2.unreadTeamConversationsCount) return false;
        if (this.unreadAlertsCount != other2.unreadAlertsCount) return false;
        if (this.isKmpMigrationAlertListEnabled != other2.isKmpMigrationAlertListEnabled) return false;
        if (this.isKmpMigrationConversationListEnabled != other2.isKmpMigrationConversationListEnabled) return false;
        if (this.isKmpMigrationTeamEnabled != other2.isKmpMigrationTeamEnabled) return false;
        if (this.isKmpMigrationKeypadEnabled != other2.isKmpMigrationKeypadEnabled) return false;
        return true;
    }

    /**
     * Folds the same nine fields as equals, in the same order, with multiplier 31, so equal states
     * get equal hashes; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLinkHandled);
        result = result * 31 + Boolean.hashCode(this.isTeamTabAvailable);
        result = result * 31 + Integer.hashCode(this.unreadPhoneConversationsCount);
        result = result * 31 + Integer.hashCode(this.unreadTeamConversationsCount);
        result = result * 31 + Integer.hashCode(this.unreadAlertsCount);
        result = result * 31 + Boolean.hashCode(this.isKmpMigrationAlertListEnabled);
        result = result * 31 + Boolean.hashCode(this.isKmpMigrationConversationListEnabled);
        result = result * 31 + Boolean.hashCode(this.isKmpMigrationTeamEnabled);
        return result * 31 + Boolean.hashCode(this.isKmpMigrationKeypadEnabled);
    }

    /**
     * Prints the nine stored fields after the prefix "State(" and leaves out the derived flags.
     */
    @Override
    public final String toString() {
        StringBuilder buildBooleanString = new StringBuilder("State(isLinkHandled=");
        buildBooleanString.append(this.isLinkHandled);
        buildBooleanString.append(", isTeamTabAvailable=");
        buildBooleanString.append(this.isTeamTabAvailable);
        buildBooleanString.append(", unreadPhoneConversationsCount=");
        buildBooleanString.append(this.unreadPhoneConversationsCount);
        buildBooleanString.append(", unreadTeamConversationsCount=");
        buildBooleanString.append(this.unreadTeamConversationsCount);
        buildBooleanString.append(", unreadAlertsCount=");
        buildBooleanString.append(this.unreadAlertsCount);
        buildBooleanString.append(", isKmpMigrationAlertListEnabled=");
        buildBooleanString.append(this.isKmpMigrationAlertListEnabled);
        buildBooleanString.append(", isKmpMigrationConversationListEnabled=");
        buildBooleanString.append(this.isKmpMigrationConversationListEnabled);
        buildBooleanString.append(", isKmpMigrationTeamEnabled=");
        buildBooleanString.append(this.isKmpMigrationTeamEnabled);
        buildBooleanString.append(", isKmpMigrationKeypadEnabled=");
        buildBooleanString.append(this.isKmpMigrationKeypadEnabled);
        return buildBooleanString.append(")").toString();
    }
}
