package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable-content callback in which mode picks the helper that renders content with the
 * captured theme and color.
 */
public final class ComposeContentLambda21 implements Function2 {
    public final int mode;
    public final ComposableLambda content;
    public final Modifier theme;

    public final long colorValue;

    /**
     * The trailing int is ignored by both constructors. Only the argument order selects mode 0 or
     * mode 1.
     */
    public ComposeContentLambda21(Modifier modifier, long color, ComposableLambda content, int i) {
        this.mode = 0;
        theme = modifier;
        colorValue = color;
        this.content = content;
    }

    public ComposeContentLambda21(ComposableLambda content, Modifier modifier, long color, int i) {
        this.mode = 1;
        this.content = content;
        theme = modifier;
        colorValue = color;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).getClass();
                // Each mode passes its own constant to mixBits. Keep each constant paired with its
                // helper.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                UiHelpers2.ProvideContentWithTint(changed, colorValue, currentComposer, theme, content);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).getClass();
                int cleaned = RecomposeScopeImplKt.updateChangedFlags(7);
                ArrayChecks.ProvideContent(cleaned, colorValue, currentComposer, theme, content);
                return Unit.INSTANCE;
            }
        }
    }
}
