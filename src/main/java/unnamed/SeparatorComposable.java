/*
 * Composable lambda that draws a "-" text through TextComposable.text, passing along the stored
 * long. It skips its body when the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeparatorComposable implements Function2 {
    public final long value;

    public SeparatorComposable(long value) {
        this.value = value;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer)object0;
        int v = ((Number)object1).intValue();
        // The low two bits of the changed flags decide this. With v = 2 the first argument is
        // false, so the composer may skip and only skipToGroupEnd runs. With v = 1 or v = 3 it is
        // true and the text is emitted.
        if(composer0.shouldExecute((v & 3) != 2, v & 1)) {
            TextComposable.text("-", null, this.value, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Composer)object0), 6, 0, 0x3FFFA);
        }
        else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
