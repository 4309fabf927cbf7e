/*
 * Adds attributes to an Extras object when invoked, choosing them by the kind given at
 * construction. Each call reads the filters state through the stored property, counts its items,
 * and stores that count as the "filter_count" string. Kinds 0 to 5 read the chat filters state,
 * while 6, 7 and any other value read the call filters state. Kinds 3 to 7 also set a fixed
 * "filter" attribute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class FilterCountTracker implements Function1 {
    /**
     * Selects the branch in invoke; values above 7 or below 0 fall to the default branch.
     */
    public final int kind;
    public final ReadWriteProperty property;

    public FilterCountTracker(ReadWriteProperty property, int kind) {
       this.kind = kind;
       this.property = property;
    }

    @Override
    public final Object invoke(Object object) {
       int kind = this.kind;
       ReadWriteProperty property = this.property;
       Extras it = (Extras) object;
       switch (kind) {
          case 0:
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 1:
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 2:
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 3:
              // Kind 3 labels the filter "conversation_state", kind 4 "company", and kinds 5 to 7
              // "tag".
              it.putAttribute("filter", "conversation_state");
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 4:
              it.putAttribute("filter", "company");
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 5:
              it.putAttribute("filter", "tag");
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countChatListItems(HomeFiltersState.readChatFiltersState(property))));
              return Unit.INSTANCE;
          case 6:
              it.putAttribute("filter", "tag");
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(property))));
              return Unit.INSTANCE;
          case 7:
              it.putAttribute("filter", "tag");
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(property))));
              return Unit.INSTANCE;
          // The default branch sets no "filter" attribute, only the call-based count.
          default:
              it.putAttribute("filter_count", String.valueOf(ConversationUtils.countCallListItems(HomeFiltersState.readCallFiltersState(property))));
              return Unit.INSTANCE;
       }
    }
}
