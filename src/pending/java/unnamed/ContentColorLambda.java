/*
 * Composable function object that forwards a captured color, content lambda, enabled flag and
 * selected flag to the material3 a0.c composable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentColorLambda implements Function2 {

    public final long color;
    public final Function0 content;
    public final boolean enabled;
    public final boolean selected;

    public ContentColorLambda(long color, Function0 content, boolean enabled, boolean selected, int changed) {
        this.color = color;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer2 composer = (Composer2) composerObj;
        ((Number) changedObj).intValue();
        // The flag word passed on is always ComposeHelpers2.mixBits(1), whatever value arrives in
        // changedObj.
        int mixed = ComposeHelpers2.mixBits(1);
        androidx.compose.material3.a0.c(this.color, this.content, this.enabled, this.selected, composer, mixed);
        return Unit.INSTANCE;
    }
}
