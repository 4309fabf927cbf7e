/*
 * Function object that updates a selection Set held in a StableHolder and reports each change on a
 * SharedEventFlow. The mode is fixed at construction.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Adds (mode 0) or removes an item from the held set and emits the change to the sink. */
public final class SelectionToggleListener implements Function1 {
    public final int mode;
    public final StableHolder selection;
    public final SharedEventFlow sink;

    public SelectionToggleListener(StableHolder selection, SharedEventFlow sink, int i) {
        this.mode = i;
        this.selection = selection;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        SharedEventFlow sink = this.sink;
        StableHolder selection = this.selection;
        SelectableItem item = (SelectableItem) p1;
        item.getClass();
        switch (mode) {
            case 0:
                // An item already in the set is neither added again nor emitted, so duplicates
                // produce no event. A new item is emitted as itself.
                if (!((Set) selection.value).contains(item)) {
                    ((Set) selection.value).add(item);
                    sink.tryEmit(item);
                }
                return Unit.INSTANCE;
            default:
                // Removal emits a DelegatingProvider2 wrapping the item even when the item was not
                // in the set. Neither mode checks the result of tryEmit.
                Object value = selection.value;
                Set mutableSet = (Set) value;
                mutableSet.remove(item);
                DelegatingProvider2 event = new DelegatingProvider2(item);
                sink.tryEmit(event);
                return Unit.INSTANCE;
        }
    }
}
