/*
 * Writes conversation filter state into an Extras object as string attributes, with the branch
 * picked by kind. Kinds 0 and 1 store the whole ConversationFilters text under
 * conversationFilters. Any other kind stores a list of labels and its size.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FilterStateWriter implements Function1 {
    public final int kind;
    public final ConversationFilters state;

    public FilterStateWriter(ConversationFilters conversationFilters, int i) {
        this.kind = i;
        this.state = conversationFilters;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ConversationFilters conversationFilters = this.state;
        Extras extras = (Extras) obj;
        switch (i) {
            case 0:
                extras.putAttribute("conversationFilters", conversationFilters.toString());
                return Unit.INSTANCE;
            case 1:
                extras.putAttribute("conversationFilters", conversationFilters.toString());
                return Unit.INSTANCE;
            default:
                // Only this branch null-checks extras up front; in kinds 0 and 1, a null extras
                // throws when putAttribute is called.
                extras.getClass();
                // One label per active filter; the status label is always present
                List listOfNotNull = CollectionsKt.listOfNotNull((Object[]) new String[]{conversationFilters.isActiveFilterSelected ? "Open" : "Done", conversationFilters.isUnreadFilterSelected ? "Unread" : null, conversationFilters.isUnrespondedFilterSelected ? "Unreplied" : null, !((Collection) conversationFilters.companies).isEmpty() ? "Company" : null});
                // With the active and unread filters set and no companies, the list is [Open,
                // Unread], CollectionsKt.o receives it with a comma separator, and filters_count
                // becomes "2". With nothing selected, the list is just [Done] and the count is
                // "1".
                extras.putAttribute("filter", CollectionsKt.o(listOfNotNull, ",", null, null, null, 62));
                extras.putAttribute("filters_count", String.valueOf(listOfNotNull.size()));
                return Unit.INSTANCE;
        }
    }
}
