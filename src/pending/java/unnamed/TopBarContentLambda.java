/*
 * Three-argument composable lambda that receives a content function, the Composer and a changed
 * mask. If the caller left the content bits unset, it fills them in; it then calls c on b0.a_3
 * with the captured label text, flags, slots and a newly remembered inner lambda. The captured
 * fields are fixed at construction; only the content function and the mask vary per call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarContentLambda implements Function3 {
    public final LabeledText scope;
    public final boolean enabled;
    public final boolean visible;
    public final FieldError shape;
    public final SharedEventFlow colors;
    public final boolean elevated;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 actionContent;
    public final InteractionSource insets;
    public final OutlineFactory typography;

    public TopBarContentLambda(final LabeledText scope, final boolean enabled, final boolean visible, final FieldError shape, final SharedEventFlow colors, final boolean elevated, final Function2 leadingContent, final Function2 trailingContent, final Function2 actionContent, final InteractionSource insets, final OutlineFactory typography) {
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.colors = colors;
        this.elevated = elevated;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actionContent = actionContent;
        this.insets = insets;
        this.typography = typography;
    }

    @Override
    public final Object invoke(final Object x, final Object x2, final Object o) {
        final Function2 function2 = (Function2)x;
        final Composer composer = (Composer)x2;
        int intValue = ((Number)o).intValue();
        // When bits 1 and 2 are both clear, they are filled from composer.changed: 4 if the
        // content function changed, 2 if it did not. For example, mask 0 with unchanged content
        // becomes 2.
        if ((intValue & 0x6) == 0x0) {
            int n;
            if (composer.changed((Object)function2)) {
                n = 4;
            }
            else {
                n = 2;
            }
            intValue |= n;
        }
        // The second argument is false only when the bits under 0x13 read exactly 0x12. For
        // example, mask 0x12 gives false, while mask 2 gives 2, which is not 0x12, and so true.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
            final androidx.compose.material3.b0 empty_MODIFIER_STATE = androidx.compose.material3.b0.a_3;
            final String text = this.scope.label.text;
            final OutlineFactory typography = this.typography;
            final boolean enabled = this.enabled;
            final boolean elevated = this.elevated;
            final SharedEventFlow colors = this.colors;
            final InteractionSource insets = this.insets;
            // The inner lambda receives the same enabled, elevated, colors, insets and typography
            // values that are also passed to c.
            final androidx.compose.runtime.internal.a rememberComposableLambda = ConversationUiUtils.rememberComposableLambda(1409265477, new MaterialButtonContent(enabled, elevated, colors, insets, typography, 0), composer);
            // intValue << 3 & 0x70 moves bits 1-3 up to bits 4-6; for example, intValue 4 gives 32
            // (0x20).
            empty_MODIFIER_STATE.c(text, function2, this.enabled, this.visible, this.shape, this.colors, this.elevated, this.leadingContent, this.trailingContent, this.actionContent, this.insets, null, rememberComposableLambda, composer, intValue << 3 & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
