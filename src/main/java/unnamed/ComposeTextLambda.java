/*
 * Composable lambda that renders the stored text through TextComposable.text, passing delayMillis
 * as its third argument, or skips its group when shouldExecute returns false. Both switch branches
 * do the same work whatever caseIndex holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda
implements Function2 {
    /**
     * Selects a switch branch; index 0 and every other value run identical code.
     */
    public final int caseIndex;
    public final String text;
    public final long delayMillis;

    public ComposeTextLambda(int n, String string, long l) {
        this.caseIndex = n;
        this.text = string;
        this.delayMillis = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseIndex;
        boolean bl = false;
        switch (n) {
            case 0: {
                Composer composer = (Composer)object;
                int n2 = ((Number)object2).intValue();
                // The first argument is true unless the low two bits of the changed mask equal 2.
                // For example, a mask of 6 gives 6 & 3 = 2, so false. Bit 0 of the mask is passed
                // as the second argument.
                if (composer.shouldExecute((n2 & 3) != 2 ? true : bl, n2 & 1)) {
                    TextComposable.text(this.text, null, this.delayMillis, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int n2 = ((Number)object2).intValue();
                if (composer.shouldExecute((n2 & 3) != 2 ? true : bl, n2 & 1)) {
                    TextComposable.text(this.text, null, this.delayMillis, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
