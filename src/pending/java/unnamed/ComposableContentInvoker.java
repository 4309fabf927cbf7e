/*
 * Captures the arguments of a DropdownMenuContent call so it can run later as a two-argument
 * composable lambda. Each invoke receives the Composer and a packed changed-flags int. When the
 * composer says the group must execute, the nine captured values and the composer are passed
 * through; otherwise the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final ComposeModifier model;
    public final ComposeTheme theme;
    public final ValueSetter config;
    public final ScrollPositionState modifierState;
    public final OutlineFactory textStyle;
    public final long elevation;
    public final float alpha;
    public final BorderStroke shape;
    public final androidx.compose.runtime.internal.a content;

    public ComposableContentInvoker(ComposeModifier model, ComposeTheme theme, ValueSetter config,
                                    ScrollPositionState modifierState, OutlineFactory textStyle,
                                    long elevation, float alpha, BorderStroke shape,
                                    androidx.compose.runtime.internal.a content) {
        this.model = model;
        this.theme = theme;
        this.config = config;
        this.modifierState = modifierState;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.alpha = alpha;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer)obj1;
        int i = ((Number)obj2).intValue();
        // With i = 2 (low bits 10), bit 0 is clear and the second argument is false, which lets
        // the composer skip; with i = 3, both are set.
        if(composer.shouldExecute(i & 1, (i & 3) != 2)) {
            androidx.compose.runtime.internal.a content = this.content;
            ComposeHelpers2.DropdownMenuContent(this.model, this.theme, this.config, this.modifierState, this.textStyle, this.elevation, this.alpha, this.shape, content, composer, 384);
        }
        else {
            // Skipping to the group end keeps the previously composed content instead of rerunning
            // the call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
