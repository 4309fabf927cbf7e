/*
 * Composable lambda that passes captured values on to one of two list composables. Kind 0 calls
 * IconWithLabel on the captured PolymorphicAdapter with an Icon, a String label, the long value
 * and the modifier. Any other kind calls ListItemTitles.Title with a ReadOnlyList, a TitlePrefix,
 * a TextWeight, the long value and the modifier. The Object and Enum fields are cast according to
 * kind, so the constructor arguments must have the types that kind expects or a ClassCastException
 * follows.
 */
package unnamed;

import com.telmelia.designsystem.components.list.TextWeight;
import com.telmelia.designsystem.components.list.TitlePrefix;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent2 implements Function2 {
    public final int kind;
    public final long element;
    public final Enum element$1;
    public final Object element$2;
    public final Object element$3;
    public final ComposeModifier modifier;

    /**
     * The long j is stored in element and passed unchanged as each composable's long argument.
     */
    public ListItemContent2(Object element, Enum element1, Object element2, long j, ComposeModifier modifier, int i, int i2) {
        this.kind = i2;
        this.element$3 = element;
        this.element$1 = element1;
        this.element$2 = element2;
        this.element = j;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object element2 = this.element$2;
        Enum element1 = this.element$1;
        Object element3 = this.element$3;
        switch (kind) {
            case 0:
                PolymorphicAdapter polymorphicAdapter = (PolymorphicAdapter) element3;
                Icon icon = (Icon) element1;
                String str = (String) element2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposeHelpers2.mixBits(24577);
                polymorphicAdapter.IconWithLabel(icon, str, this.element, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ReadOnlyList readOnlyList = (ReadOnlyList) element3;
                TitlePrefix titlePrefix = (TitlePrefix) element1;
                TextWeight textWeight = (TextWeight) element2;
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposeHelpers2.mixBits(1);
                ListItemTitles.Title(readOnlyList, titlePrefix, textWeight, this.element, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
