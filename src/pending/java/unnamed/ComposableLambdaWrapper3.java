/*
 * One Function3 class serves two lambdas, chosen by arity. Arity 0 builds a modifier that draws
 * with a remembered function keyed on the theme border color, the content and the disabled flag.
 * Any other arity draws a SaveButton from the same content and disabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper3 implements Function3 {
    public final Function0 $content;
    public final boolean $disabled;
    public final int arity;

    public ComposableLambdaWrapper3(boolean $disabled, int arity, Function0 content) {
        super();
        this.arity = arity;
        this.$content = content;
        this.$disabled = $disabled;
    }

    @Override
    public final Object invoke( Object p1,  Object p2,  Object p3) {
        switch (this.arity) {
            case 0:
                ComposeModifier $composed = (ComposeModifier) p1;
                Composer2 $composer2 = (Composer2) p2;
                ((Integer) p3).getClass();

                $composer2.startReplaceGroup(-196777734);
                long borderColor$iv = ((ThemeColors) $composer2.consume(ThemeLocals.LocalThemeColors)).borderColor;
                // The draw function is rebuilt only when the border color, the content instance or
                // the disabled flag changed, or when nothing is remembered yet; otherwise the
                // cached one is reused.
                boolean changed2$iv = $composer2.changed(borderColor$iv) | $composer2.changedInstance(this.$content) | $composer2.changedFlag(this.$disabled);
                Object it$iv = $composer2.rememberedValue();
                if (changed2$iv || it$iv == ComposerEmpty.EMPTY) {
                    Object shadowDrawScopeFunction = new ShadowDrawScopeFunction(borderColor$iv, this.$content, this.$disabled);
                    $composer2.updateRememberedValue(it$iv = shadowDrawScopeFunction);
                }
                ComposeModifier modifier = ModifierChain.drawWith($composed, (Function1) it$iv);
                // Closes the group opened by startReplaceGroup above; the two calls must stay
                // paired.
                $composer2.end(false);
                return modifier;
            default:
                ModifierFactory receiver = (ModifierFactory) p1;
                Composer2 composer = (Composer2) p2;
                int $changed = (Integer) p3;
                receiver.getClass();

                // For example, a $changed of 16 passes 0 and false, while 17 passes 1 and true;
                // when shouldExecute declines, the group is skipped to its end.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    SaveButtons.INSTANCE.SaveButton(this.$content, null, this.$disabled, composer, 3072, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
