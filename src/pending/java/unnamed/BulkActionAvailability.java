/*
 * Immutable value recording which bulk actions are available for a chat-list selection. It holds
 * flags for the done and unread toggles, delete and more actions, the chosen done and unread
 * toggle actions, and a block action. equals, hashCode and toString cover all seven fields in
 * constructor order, so snapshots with equal values compare equal and hash alike.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$BulkBlockAction;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkDoneToggleAction;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkUnreadToggleAction;

public final class BulkActionAvailability {
    public final boolean isToggleDoneEnabled;
    public final boolean isToggleUnreadEnabled;
    public final ChatList$BulkDoneToggleAction markAsDoneOrOpen;
    public final ChatList$BulkUnreadToggleAction markAsReadOrUnread;
    public final boolean isDeleteEnabled;
    public final boolean isMoreActionsEnabled;
    public final ChatList$BulkBlockAction bulkBlockAction;

    public BulkActionAvailability(boolean isToggleDoneEnabled, boolean isToggleUnreadEnabled, ChatList$BulkDoneToggleAction markAsDoneOrOpen, ChatList$BulkUnreadToggleAction markAsReadOrUnread, boolean isDeleteEnabled, boolean isMoreActionsEnabled, ChatList$BulkBlockAction bulkBlockAction) {
        this.isToggleDoneEnabled = isToggleDoneEnabled;
        this.isToggleUnreadEnabled = isToggleUnreadEnabled;
        this.markAsDoneOrOpen = markAsDoneOrOpen;
        this.markAsReadOrUnread = markAsReadOrUnread;
        this.isDeleteEnabled = isDeleteEnabled;
        this.isMoreActionsEnabled = isMoreActionsEnabled;
        this.bulkBlockAction = bulkBlockAction;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulkActionAvailability)) {
            return false;
        }
        BulkActionAvailability bulkActionAvailability = (BulkActionAvailability) obj;
        // The three action fields are compared with ==, so equal actions must be the same
        // instance.
        return this.isToggleDoneEnabled == bulkActionAvailability.isToggleDoneEnabled && this.isToggleUnreadEnabled == bulkActionAvailability.isToggleUnreadEnabled && this.markAsDoneOrOpen == bulkActionAvailability.markAsDoneOrOpen && this.markAsReadOrUnread == bulkActionAvailability.markAsReadOrUnread && this.isDeleteEnabled == bulkActionAvailability.isDeleteEnabled && this.isMoreActionsEnabled == bulkActionAvailability.isMoreActionsEnabled && this.bulkBlockAction == bulkActionAvailability.bulkBlockAction;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are folded in constructor order, with 31 as the multiplier between steps as in
        // the usual hash pattern.
        int toggleHash = StringUtils.hashWithBoolean(Boolean.hashCode(this.isToggleDoneEnabled) * 31, 31, this.isToggleUnreadEnabled);
        // markAsDoneOrOpen and markAsReadOrUnread are dereferenced without a null check, so both
        // must be non-null for hashCode to succeed.
        int doneHash = (this.markAsDoneOrOpen.hashCode() + toggleHash) * 31;
        int hashCode = StringUtils.hashWithBoolean(StringUtils.hashWithBoolean((this.markAsReadOrUnread.hashCode() + doneHash) * 31, 31, this.isDeleteEnabled), 31, this.isMoreActionsEnabled);
        ChatList$BulkBlockAction blockAction = this.bulkBlockAction;
        // A null bulkBlockAction adds 0, so it is the only field that may be null here.
        return (hashCode + (blockAction == null ? 0 : blockAction.hashCode()));
    }

    @Override // java.lang.Object
    public String toString() {
        // The helper starts the text with the class name and the two toggle flags with their
        // labels. The appends below continue in constructor order.
        StringBuilder builder = TextHelpers.buildBooleanString("BulkActionAvailability(isToggleDoneEnabled=", ", isToggleUnreadEnabled=", ", markAsDoneOrOpen=", this.isToggleDoneEnabled, this.isToggleUnreadEnabled);
        builder.append(this.markAsDoneOrOpen);
        builder.append(", markAsReadOrUnread=");
        builder.append(this.markAsReadOrUnread);
        builder.append(", isDeleteEnabled=");
        // Adds the delete and more-actions values with their labels, leaving the builder ready for
        // the bulkBlockAction value.
        StringBuilders.appendBooleanFields(builder, this.isDeleteEnabled, ", isMoreActionsEnabled=", this.isMoreActionsEnabled, ", bulkBlockAction=");
        builder.append(this.bulkBlockAction);
        builder.append(")");
        return builder.toString();
    }
}
