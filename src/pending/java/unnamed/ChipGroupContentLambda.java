/*
 * A Compose content function that forwards seven captured values, the composer and fixed change
 * flags to one of two composables chosen by caseIndex.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipGroupContentLambda implements Function2 {
    /**
     * 0 selects ComposeCompanyFilterResults and every other value selects TagListContent, each
     * with the same arguments in the same order.
     */
    public final int caseIndex;
    public final String f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final List f$3;
    public final Set f$4;
    public final Function1 f$5;
    public final ComposeModifier f$6;

    public ChipGroupContentLambda(String str, boolean z, boolean z2, List list, Set set, Function1 function1, ComposeModifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = list;
        this.f$4 = set;
        this.f$5 = function1;
        this.f$6 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.caseIndex) {
            case 0:
                // The flags come from the constant 1 rather than any stored value, so every call
                // passes the same flags.
                int changed = ComposeHelpers2.mixBits(1);
                ViewUtils2.ComposeCompanyFilterResults(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeHelpers2.mixBits(1);
                ComposeHelpers.TagListContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
