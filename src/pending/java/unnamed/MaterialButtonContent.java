/*
 * Composable lambda that passes its captured enabled, checked, shape, colors and contentPadding
 * values to one of two material3 calls, chosen by index. Both branches first ask the composer
 * whether to run, and otherwise skip to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialButtonContent implements Function2 {
    /**
     * 0 selects the first call, and any other value takes the default branch.
     */
    public final int index;
    public final boolean enabled;
    public final boolean checked;
    public final SharedEventFlow shape;
    public final ButtonInteractions colors;
    public final OutlineFactory contentPadding;

    public MaterialButtonContent(boolean enabled, boolean checked, SharedEventFlow shape, ButtonInteractions colors, OutlineFactory contentPadding, int i) {
        this.index = i;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        boolean a = false;
        switch (index) {
            case 0: {
                RecomposeContext composer = (RecomposeContext) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of the change value
                // equal 2. Any other change value makes it true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2 ? true : a)) {
                    // This call also receives a null after shape and two 0F values after
                    // contentPadding, which the default branch does not pass.
                    androidx.compose.material3.b0.a_3.a(enabled, checked, shape, null, colors, this.contentPadding, 0.0F, 0.0F, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RecomposeContext composer = (RecomposeContext) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2 ? true : a)) {
                    androidx.compose.material3.b0 b0Var2 = androidx.compose.material3.b0.b_2;
                    OutlineFactory contentPadding2 = this.contentPadding;
                    // The default branch passes the same five captured values, in the same order,
                    // plus the composer.
                    b0Var2.b(enabled, checked, shape, colors, contentPadding2, composer, 114822144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
