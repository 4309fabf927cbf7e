/*
 * Zero-argument function that reads the current value of every StateFlow in flows, in list order,
 * and combines that snapshot according to variant. Each call reads the flows again, so the result
 * reflects their values at call time. It neither subscribes nor suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowValuesFunction implements Function0 {

    /**
     * 0 joins the values through CollectionsKt.o with an empty string, and 1 returns the first
     * non-null value. 2, 3 and any other number flatten the values, which must then be iterables.
     */
    public final int variant;

    public final ArrayList flows;

    public FlowValuesFunction(int i, ArrayList arrayList) {
        this.variant = i;
        this.flows = arrayList;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Iterable iterable = this.flows;
        switch (i) {
            case 0:
                // The list is presized with CollectionsKt.j of the flows. An element that is not a
                // StateFlow throws ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionsKt.j(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StateFlow) it.next()).getValue());
                }
                return CollectionsKt.o(arrayList, "", null, null, null, 62);
            case 1:
                ArrayList arrayList2 = new ArrayList(CollectionsKt.j(iterable));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((StateFlow) it2.next()).getValue());
                }
                // Nulls are dropped before the first value is taken, so values [null, "a", "b"]
                // give "a". Values that are all null, or no flows at all, give null.
                return CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(arrayList2));
            case 2:
                ArrayList arrayList3 = new ArrayList(CollectionsKt.j(iterable));
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((StateFlow) it3.next()).getValue());
                }
                // Flattening concatenates in flow order: values [1, 2] and [3] give [1, 2, 3].
                return CollectionsKt.flatten(CollectionsKt.toList((Collection) arrayList3));
            case 3:
                ArrayList arrayList4 = new ArrayList(CollectionsKt.j(iterable));
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(((StateFlow) it4.next()).getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList((Collection) arrayList4));
            default:
                ArrayList arrayList5 = new ArrayList(CollectionsKt.j(iterable));
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(((StateFlow) it5.next()).getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList((Collection) arrayList5));
        }
    }
}
