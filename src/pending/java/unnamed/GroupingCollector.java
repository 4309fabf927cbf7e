/*
 * Sorts incoming items into a two-level grouping. outerKeyFunction gives a ResourceInfo that
 * selects an inner map in groups. innerKeyFunction gives a ScopeInfo that selects a list in that
 * map, and the item is appended to it. All four fields are public and unset by this class, so they
 * must be assigned before the first accept.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public final class GroupingCollector implements Consumer {
    public Map groups;
    public Function outerKeyFunction;
    public Function innerKeyFunction;
    public SlotTableBuffer buffer;

    @Override

    public final void accept(Object obj) {
        ResourceInfo resourceInfo = (ResourceInfo) this.outerKeyFunction.apply(obj);
        Map map = (Map) this.groups.get(resourceInfo);
        if (map == null) {
            // A missing group gets a fresh map from the buffer's disposeActions factory. Items
            // with the same keys share one list, in order of arrival.
            map = (Map) this.buffer.disposeActions.create();
            this.groups.put(resourceInfo, map);
        }
        ScopeInfo scopeInfo = (ScopeInfo) this.innerKeyFunction.apply(obj);
        List list = (List) map.get(scopeInfo);
        if (list == null) {
            // Inner lists come from a separate factory, clearActions, and are stored before the
            // add, so the first item under a new key is kept.
            list = (List) this.buffer.clearActions.create();
            map.put(scopeInfo, list);
        }
        list.add(obj);
    }
}
