/*
 * Captures a label, a suffix flag, a primary string, a nullable selection, a click callback and an
 * int, then passes them on when invoked as a two-argument function with a Composer and an Integer.
 * The classId set at construction chooses which of two methods on w receives the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final int classId;
    public final String label;
    public final boolean labelSuffix;
    public final String primary;
    public final Boolean selected;
    public final Function1 onClick;
    public final int onSelect;

    public ContentInvoker(String label, boolean labelSuffix, String primary, Boolean selected, Function1 onClick, int onSelect, int classId) {
        this.classId = classId;
        this.label = label;
        this.labelSuffix = labelSuffix;
        this.primary = primary;
        this.selected = selected;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // classId 0 goes to w.o, and any other value, including negative ones, goes to w.j with
        // the same arguments.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored onSelect has its lowest bit forced on before mixing, so onSelect 6
                // becomes 7 and onSelect 7 stays 7.
                int changedInstance23 = ComposeHelpers2.mixBits(this.onSelect | 1);
                com.stripe.android.identity.ui.w.o(this.label, this.labelSuffix, this.primary, this.selected, this.onClick, composer, changedInstance23);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedInstance24 = ComposeHelpers2.mixBits(this.onSelect | 1);
                com.stripe.android.identity.ui.w.j(this.label, this.labelSuffix, this.primary, this.selected, this.onClick, composer2, changedInstance24);
                return Unit.INSTANCE;
        }
    }
}
