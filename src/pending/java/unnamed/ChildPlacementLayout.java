/*
 * Measures and places two groups of children: ordinary ones at rectangles from rectsProvider, and
 * those whose parent data is a SelfUnwrapper, which are paired with content from contentProvider.
 * Both providers are read again on each measure pass. The resulting lists go to the placement
 * function, and the layout takes its size from the incoming constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ChildPlacementLayout implements IntrinsicMeasurePolicy {
    public final Function0 contentProvider;
    public final Function0 rectsProvider;

    public ChildPlacementLayout(final Function0 contentProvider, final Function0 rectsProvider) {
        this.contentProvider = contentProvider;
        this.rectsProvider = rectsProvider;
    }

    @Override
    public final ViewportMetrics measure(final MeasureScope measureScope, final List list, final long n) {
        final List list2 = (List)list;
        final int size = list2.size();
        final ArrayList list3 = new ArrayList(size);
        for (final Object next : list2) {
            if (!(((Measurable2)next).getParentData() instanceof SelfUnwrapper)) {
                list3.add(next);
            }
        }
        List<Pair<? extends Placeable, ? extends PackedIntPair>> list5;
        // Rect i applies to the i-th ordinary child, so each non-null rect needs an ordinary child
        // at the same index; a null rect leaves that child unmeasured without shifting the others.
        final List list4 = (List)this.rectsProvider.invoke();
        if (list4 != null) {
            final List list6 = list4;
            final int size2 = ((List)list6).size();
            final ArrayList list7 = new ArrayList(size2);
            for (int i = 0; i < size2; ++i) {
                final PayloadData payloadData = (PayloadData)((List)list6).get(i);
                Pair<Placeable, PackedIntPair> pair;
                if (payloadData != null) {
                    final float b = payloadData.top;
                    final float a = payloadData.left;
                    final Measurable2 measurable2 = (Measurable2)list3.get(i);
                    // Each size is the floor of a side span, and the position is the rounded left
                    // and top corner. For left 10.6, top 20.2, right 110.9 and bottom 70.0, the
                    // spans are 100 and 49 and the position is (11, 20).
                    final long constraints = SizeUtils.createConstraints(0, (int)Math.floor(payloadData.right - a), 0, (int)Math.floor(payloadData.bottom - b), 5);
                    final int round = Math.round(a);
                    final int round2 = Math.round(b);
                    // x goes in the high 32 bits and y in the low 32; masking y stops a negative
                    // value's sign bits from overwriting x, so (11, 20) packs as 11 << 32 | 20.
                    pair = new Pair<Placeable, PackedIntPair>(measurable2.measure(constraints), new PackedIntPair((long)round2 & 0xFFFFFFFFL | (long)round << 32));
                }
                else {
                    pair = null;
                }
                if (pair != null) {
                    list7.add(pair);
                }
            }
            list5 = list7;
        }
        else {
            // A null rect list is passed on as null, not as an empty list.
            list5 = null;
        }
        final List list8 = (List)list;
        final int size3 = list8.size();
        final ArrayList list9 = new ArrayList(size3);
        for (final Object next2 : list8) {
            if (((Measurable2)next2).getParentData() instanceof SelfUnwrapper) {
                list9.add(next2);
            }
        }
        final ArrayList buildInlineContentPairs = UiHelpers3.buildInlineContentPairs(list9, this.contentProvider);
        return MeasureScope.layout(measureScope, Constraints3.width(n), Constraints3.height(n), new CaseDispatchFunction(9, list5, buildInlineContentPairs));
    }
}
