/*
 * A base for a route with query parameters. Subclasses supply the route, the arguments and a code,
 * and buildQueryString turns the parameter keys into a template with one placeholder per key. The
 * stored items list also serves SelectionState, where isEnabled reads the same list as keyframes.
 * kind picks the toString format.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public abstract class UrlQuery implements SelectionState {
    // Selects which toString variant applies
    public final int kind;
    public final List items;

    public UrlQuery() {
        // The no-argument form uses kind 2 with an empty list, so toString takes the Object form
        // and isEnabled returns true.
        this.kind = 2;
        this.items = CollectionsKt.emptyList();
    }

    public List getParameters() {
        return this.items;
    }

    public String buildQueryString() {
        StringBuilder sb = new StringBuilder(getRoute());
        Iterator iterator = CollectionsKt.withIndex(getParameters().iterator());
        while (iterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            int i = indexedValue.component1();
            KeyValuePair keyValuePair = (KeyValuePair) indexedValue.component2();
            sb.append(i == 0 ? '?' : '&');
            String str = keyValuePair.key;
            // The first parameter gets ? and later ones get &. Route chat with keys id and tab
            // gives chat?id={id}&tab={tab}, and no parameters leaves the route alone.
            sb.append(str + "={" + str + "}");
        }
        return sb.toString();
    }

    @Override // unnamed.SelectionState
    public List getItems() {
        return this.items;
    }

    public abstract String getRoute();

    @Override // unnamed.SelectionState
    public boolean isEnabled() {
        List list = this.items;
        // True for an empty list or a single static keyframe; two or more items always give false.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                List list = this.items;
                // Kind 1 prints values=[...] only for a non-empty list and otherwise returns an
                // empty string; other kinds fall back to Object.toString.
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public UrlQuery(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    public abstract List getArguments();

    public abstract int getCode();
}
