/*
 * Maps a fixed id, chosen at construction, to the result of a one-argument function. Ids 0 to 27
 * ignore the argument and return a constant action-name string, id 28 returns the parent of the
 * argument viewed as a ViewParent, and any other id returns Kotlin's Unit.
 */
package unnamed;

import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyMenuActionInvoker implements Function1 {
    /**
     * Selects the branch invoke takes; since it is final, an instance gives the same kind of
     * result on every call.
     */
    public final int id;

    public ApplyMenuActionInvoker(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object o) {
        // Example: new ApplyMenuActionInvoker(3).invoke(x) returns "ClearFilters" whatever x is,
        // while id 29 or any negative id reaches the default branch and yields Unit.INSTANCE.
        switch (this.id) {
            case 0:
                return "ApplyChatFilter";
            case 1:
                return "ApplyMoreTaskFilters";
            case 2:
                return "ApplyTaskFilter";
            case 3:
                return "ClearFilters";
            case 4:
                return "DismissCallFiltersMenu";
            case 5:
                return "DismissChatFiltersMenu";
            case 6:
                return "DismissFilterMenus";
            case 7:
                return "DismissMoreChatFilters";
            case 8:
                return "DismissMoreTaskFilters";
            case 9:
                return "DismissTaskFiltersMenu";
            case 10:
                return "FinishContactFilter";
            case 11:
                return "RemoveCallConversationStateFilter";
            case 12:
                return "RemoveCallDirectionFilter";
            case 13:
                return "RemoveCallFilter";
            case 14:
                return "RemoveCallTags";
            case 15:
                return "RemoveChatFilter";
            case 16:
                return "RemoveTaskAssignee";
            case 17:
                return "RemoveTaskConversation";
            case 18:
                return "RemoveTaskDueDate";
            case 19:
                return "RemoveTaskQuickFilter";
            case 20:
                return "RemoveTaskTimeSensitive";
            case 21:
                return "RetryLoadTagTemplates";
            case 22:
                return "ShowCallTagFilters";
            case 23:
                return "ShowCompanyFilter";
            case 24:
                return "ShowContactTagFilter";
            case 25:
                return "ShowMenu";
            case 26:
                return "ShowMoreChatFilters";
            case 27:
                return "ShowMoreTaskFilters";
            case 28:
                // The only branch that reads the argument: it must be a non-null ViewParent, or
                // the cast throws ClassCastException or the call throws NullPointerException; the
                // result is null when the view has no parent.
                return ((ViewParent) o).getParent();
            default:
                return Unit.INSTANCE;
        }
    }
}
