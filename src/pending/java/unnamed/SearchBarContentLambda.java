/*
 * Adapts two composable calls to a Function2 that takes a Composer and an Integer, with kind fixed
 * by the constructor used. The String constructor sets kind 1 and invokes SearchBarContent; the
 * ComposeModifier constructor sets kind 0 and invokes SizedContent. argument holds whichever
 * object the constructor received, so its cast in invoke always matches the kind.
 */
package unnamed;

import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContentLambda implements Function2 {
    public final int kind;
    public final Object argument;
    public final float amount;
    public final int changed;
    public final int defaults;

    public SearchBarContentLambda(float f, int i, int i2, String str) {
        this.kind = 1;
        this.argument = str;
        this.amount = f;
        this.changed = i;
        this.defaults = i2;
    }

    public SearchBarContentLambda(float f, ComposeModifier composeModifier, int i, int i2) {
        this.kind = 0;
        this.amount = f;
        this.argument = composeModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                // The second argument is only unboxed and never used, so a null there throws
                // NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed value is passed with its lowest bit set, then processed by
                // updateChangedFlags. Example: changed 6 becomes 7.
                changedFlags = ComposeHelpers2.updateChangedFlags(this.changed | 1);
                ComposeModifier modifier = (ComposeModifier) this.argument;
                ComposeUtilsKt.SizedContent(this.amount, modifier, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.argument;
                changedFlags = ComposeHelpers2.updateChangedFlags(this.changed | 1);
                GlobalSearchComposablesKt.SearchBarContent(this.amount, changedFlags, this.defaults, composer2, str);
                return Unit.INSTANCE;
        }
    }
}
