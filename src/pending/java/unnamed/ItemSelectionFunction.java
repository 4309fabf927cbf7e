/*
 * Kotlin function object bound to a DropdownFieldController, where the mode fixed at construction
 * picks one of three behaviours. Mode 0 maps an index to its label in the controller's choices.
 * Mode 1 maps an index to an entry of the configured items. Any other mode selects a choice by
 * name.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ItemSelectionFunction implements Function1 {
    public final int mode;
    public final DropdownFieldController holder;

    public ItemSelectionFunction(DropdownFieldController dropdownFieldController, int mode) {
        this.mode = mode;
        this.holder = dropdownFieldController;
    }

    @Override
    public final Object invoke(Object object) {
        Integer foundIndex = null;
        Object result = null;
        DropdownFieldController controller = this.holder;
        switch(this.mode) {
            case 0: {
                Number number = (Integer)object;
                // A null index and a null entry both give the empty string rather than null.
                if(number != null) {
                    String choice = (String)controller.choices.get(number.intValue());
                    if(choice != null) {
                        return choice;
                    }
                }
                return "";
            }
            case 1: {
                Number number = (Integer)object;
                if(number != null) {
                    // getOrNull returns null for an index out of range, so index 7 on a five-item
                    // list yields null instead of throwing.
                    result = (String)CollectionsKt.getOrNull(controller.config.getItems(), number.intValue());
                }
                return result;
            }
            default: {
                CallId callId = (CallId)object;
                callId.getClass();
                String s = callId.value;
                controller.getClass();
                s.getClass();
                // Case-insensitive linear search for the first choice equal to the CallId's value,
                // with index set to -1 when nothing matches. With choices [Alpha, Beta], the value
                // "beta" gives 1.
                Iterator iterator = controller.choices.iterator();
                int index = 0;
                while(true) {
                    if(!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if(StringsKt.equals(((String)iterator.next()), s, true)) {
                        break;
                    }
                    ++index;
                }
                Integer boxedIndex = index;
                if(index != -1) {
                    foundIndex = boxedIndex;
                    result = foundIndex;
                }
                // A match selects by index; otherwise the raw string goes to selectOption. Both
                // branches return true.
                if(result != null) {
                    controller.setSelectedIndex(foundIndex);
                }
                else {
                    controller.selectOption(s);
                }
                return Boolean.TRUE;
            }
        }
    }
}
