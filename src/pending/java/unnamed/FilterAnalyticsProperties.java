/*
 * Fills an Extras object with two attributes, filter and filter_count, for one of five filter
 * actions chosen by variant. The filter is cast to the action type that variant expects and a
 * label is derived from it. The count is read from the property and counted again on each call.
 * Variants 0 and 1 use chat filters, 2 and 3 use missed-call filters, and any other value uses a
 * call direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class FilterAnalyticsProperties implements Function1
{
    /**
     * 0 applies a chat filter, 1 removes one, 2 applies a call filter, 3 removes one, and every
     * other value is treated as a call direction.
     */
    public final int variant;
    /**
     * Must be of the class the variant casts to, or invoke throws ClassCastException.
     */
    public final CallListAction filter;
    /**
     * Read again on each invoke, so the count reflects the state at the time of the call.
     */
    public final ReadWriteProperty countProperty;

    public FilterAnalyticsProperties(CallListAction filter, ReadWriteProperty countProperty, int variant) {
        this.variant = variant;
        this.filter = filter;
        this.countProperty = countProperty;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                Extras extras = (Extras)value;
                extras.putAttribute("filter", ConversationUtils.conversationFilterLabel((((ApplyChatFilter) filter).filter)));
                extras.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(countProperty))));
                return Unit.INSTANCE;
            case 1:
                extras = (Extras)value;
                extras.putAttribute("filter", ConversationUtils.conversationFilterLabel(((RemoveChatFilter) filter).filter));
                extras.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(countProperty))));
                return Unit.INSTANCE;
            case 2:
                extras = (Extras)value;
                extras.putAttribute("filter", ConversationUtils.missedCallLabel(((ApplyCallFilterAction) filter).filter));
                extras.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(countProperty))));
                return Unit.INSTANCE;
            case 3:
                extras = (Extras)value;
                extras.putAttribute("filter", ConversationUtils.missedCallLabel(((RemoveCallFilter) filter).filter));
                extras.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(countProperty))));
                return Unit.INSTANCE;
            default:
                extras = (Extras) value;
                ApplyCallDirection applyCallDirection = (ApplyCallDirection) filter;
                String callDirection;
                // Ordinal 0 maps to incoming and 1 to outgoing. Any other ordinal goes to
                // throwNoWhenBranch, and no attributes are written.
                switch (applyCallDirection.direction.ordinal()) {
                    case 0:
                        callDirection = "incoming";
                        break;
                    case 1:
                        callDirection = "outgoing";
                        break;
                    default:
                        CompositeAdapter.throwNoWhenBranch();
                        return null;
                }
                extras.putAttribute("filter", callDirection);
                extras.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(countProperty))));
                return Unit.INSTANCE;
        }
    }
}
