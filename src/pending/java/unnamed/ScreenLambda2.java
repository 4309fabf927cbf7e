/*
 * Two-argument Compose function that calls ActivityBar.showBar when kind is 0 and hideBar for any
 * other kind. It passes the captured content, the composer, and the changed flags with bit 0 set
 * and run through mixBits, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final ContentFunction content;
    public final int changed;

    public ScreenLambda2(ContentFunction content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result;
        switch(this.kind) {
            case 0:
                // The second argument is only checked to be a non-null Integer; its value is
                // ignored in favor of the captured flags.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ActivityBar.showBar(this.content, composer, ComposeHelpers2.mixBits(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            default:
                Composer otherComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ActivityBar.hideBar(this.content, otherComposer, ComposeHelpers2.mixBits(this.changed | 1));
                result = Unit.INSTANCE;
        }

        return result;
    }
}
