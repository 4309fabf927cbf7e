/*
 * Function2 that calls one of two composable row functions again with the ten values it captured
 * at construction. kind picks the target: 0 calls MediaGridRow and any other value calls
 * MediaGridRowSecond. Both branches pass the same captured values, the Composer received as the
 * first argument, and the captured changed flags with the lowest bit forced on and run through
 * updateChangedFlags. Every call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 means MediaGridRow, every other value means
     * MediaGridRowSecond.
     */
    public final int kind;
    public final String text;
    public final ReadOnlyList primaryList;
    public final int primaryIndex;
    public final ReadOnlyList secondaryList;
    public final int secondaryIndex;
    public final float weight;
    public final SeparationState separationState;
    public final Function2 content;
    public final Function1 onSelect;
    /**
     * Changed-flags bitmask captured from the caller; invoke ORs in 1 before handing it to
     * updateChangedFlags, and the field itself never changes.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = this.text;
                ReadOnlyList readOnlyList = this.primaryList;
                int i = this.primaryIndex;
                ReadOnlyList readOnlyList2 = this.secondaryList;
                int i2 = this.secondaryIndex;
                float f = this.weight;
                SeparationState separationState = this.separationState;
                Function2 function2 = this.content;
                Function1 function1 = this.onSelect;
                int i3 = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forcing the lowest bit on before the helper runs; for example changed 4 becomes
                // 5, and changed 5 stays 5.
                int iUpdateChangedFlags = ComposeHelpers2.updateChangedFlags(i3 | 1);
                ComposableWidgets.MediaGridRow(str, readOnlyList, i, readOnlyList2, i2, f, separationState, function2, function1, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                String str2 = this.text;
                ReadOnlyList readOnlyList3 = this.primaryList;
                int i4 = this.primaryIndex;
                ReadOnlyList readOnlyList4 = this.secondaryList;
                int i5 = this.secondaryIndex;
                float f2 = this.weight;
                SeparationState separationState2 = this.separationState;
                Function2 function22 = this.content;
                Function1 function12 = this.onSelect;
                int i6 = this.changed;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeHelpers2.updateChangedFlags(i6 | 1);
                ComposableWidgets.MediaGridRowSecond(str2, readOnlyList3, i4, readOnlyList4, i5, f2, separationState2, function22, function12, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last parameter becomes kind and the one before it becomes changed, so the argument order
     * differs from the field order.
     */
    public ComposableInvoker4(String str, ReadOnlyList readOnlyList, int i, ReadOnlyList readOnlyList2, int i2, float f, SeparationState separationState, Function2 function2, Function1 function1, int i3, int i4) {
        this.kind = i4;
        this.text = str;
        this.primaryList = readOnlyList;
        this.primaryIndex = i;
        this.secondaryList = readOnlyList2;
        this.secondaryIndex = i2;
        this.weight = f;
        this.separationState = separationState;
        this.content = function2;
        this.onSelect = function1;
        this.changed = i3;
    }
}
