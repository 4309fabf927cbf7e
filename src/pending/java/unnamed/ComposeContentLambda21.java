/*
 * Wraps a composable content lambda with a modifier and a color so it can be invoked later as a
 * Function2 of composer and changed flags. The order of constructor arguments selects the mode.
 * Putting the modifier first gives mode 0, which calls UiHelpers2.ProvideContentWithTint; putting
 * the content first gives mode 1, which calls ArrayChecks.ProvideContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda21 implements Function2 {
    public final int mode;
    public final androidx.compose.runtime.internal.a content;
    public final ComposeModifier theme;

    public final long colorValue;

    public ComposeContentLambda21(ComposeModifier modifier, long color, androidx.compose.runtime.internal.a content, int i) {
        this.mode = 0;
        theme = modifier;
        colorValue = color;
        this.content = content;
    }

    public ComposeContentLambda21(androidx.compose.runtime.internal.a content, ComposeModifier modifier, long color, int i) {
        this.mode = 1;
        this.content = content;
        theme = modifier;
        colorValue = color;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                zo7 currentComposer = (zo7) composer;
                ((Integer) flags).getClass();
                int changed = ComposeHelpers2.mixBits(385);
                UiHelpers2.ProvideContentWithTint(changed, colorValue, currentComposer, theme, content);
                return Unit.INSTANCE;
            }
            default: {
                zo7 currentComposer = (zo7) composer;
                ((Integer) flags).getClass();
                int cleaned = ComposeHelpers2.mixBits(7);
                ArrayChecks.ProvideContent(cleaned, colorValue, currentComposer, theme, content);
                return Unit.INSTANCE;
            }
        }
    }
}
