/*
 * Navigation directions for the action_conversationList_to_pinConversationLimitReached action,
 * carrying one int, conversationsNumber. getArguments builds a new Bundle on each call. Equality
 * and hash depend only on that int.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.telmelia.R;

public final class ConversationListToPinLimitArgs implements NavDirections {
    public final int conversationsNumber;

    public ConversationListToPinLimitArgs(int conversationsNumber) {
        this.conversationsNumber = conversationsNumber;
    }

    @Override
    public final int getActionId() {
        return R.id.action_conversationList_to_pinConversationLimitReached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConversationListToPinLimitArgs)) return false;
        ConversationListToPinLimitArgs that = (ConversationListToPinLimitArgs) obj;
        return this.conversationsNumber == that.conversationsNumber;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Navigation hands arguments to the destination by name, so this key must stay
        // "conversationsNumber".
        bundle.putInt("conversationsNumber", this.conversationsNumber);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationsNumber);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(this.conversationsNumber, "ActionConversationListToPinConversationLimitReached(conversationsNumber=", ")");
    }
}
