/*
 * Composable content lambda that renders a SelectableOption using the captured dismiss callback,
 * modifier and enabled flag. The option's inner content shows the item and the title. The whole
 * group is skipped when the changed bits show nothing needs redrawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda4 implements Function2 {
    public final Function0 onDismiss;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final LayoutConfig item;
    public final String title;

    public SheetContentLambda4(Function0 onDismiss, ComposeModifier modifier, boolean enabled, LayoutConfig item,
            String title) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.item = item;
        this.title = title;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The inner content is remembered under a fixed key, so the same lambda instance is
            // reused across recompositions.
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(-1301085432,
                    new ComposeSlotLambda4(this.item, false, this.title, 2), composer);
            ComposeHelpers4.SelectableOption(this.onDismiss, this.modifier, this.enabled, null, null, content,
                    composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
