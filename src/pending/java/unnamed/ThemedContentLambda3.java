/*
 * Composes a surface with a remembered callback modifier and slot-based content, as a
 * three-argument composable function that takes a modifier, a composer and change flags. It first
 * folds in whether the modifier changed, then either runs the body or skips the group. The
 * callback is built from the captured state and handler and cached in the composer slot, and the
 * content lambda is remembered under a fixed key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda3 implements Function3 {
    public final ContentState state;
    public final ContentHandler handler;
    public final long containerColor;
    public final long contentColor;
    public final int mode;
    public final androidx.compose.runtime.internal.a header;
    public final androidx.compose.runtime.internal.a footer;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function3 body;
    public final ContentOptions options;

    public ThemedContentLambda3(ContentState state, ContentHandler handler, long containerColor, long contentColor, int mode,
            androidx.compose.runtime.internal.a header, androidx.compose.runtime.internal.a footer, Function2 leadingContent,
            Function2 trailingContent, Function3 body, ContentOptions options) {
        this.state = state;
        this.handler = handler;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.mode = mode;
        this.header = header;
        this.footer = footer;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.body = body;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier modifier = (ComposeModifier) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller left the modifier's bits (mask 6) unset, they are filled in: 4 if the
        // composer sees the modifier as changed, 2 if it does not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // Work is requested unless bits 16 and 2 are set with bit 1 clear: changed 18 gives false,
        // while 20 or 19 gives true, and the composer makes the final choice.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ContentState state = this.state;
            boolean stateChanged = composer.changed(state);
            ContentHandler handler = this.handler;
            boolean invalid = stateChanged | composer.changed(handler);
            // The callback is rebuilt only when the state or the handler changes.
            Object callback = composer.rememberedValue();
            // An empty slot, as on the first composition, also forces the callback to be built and
            // stored.
            if (invalid || callback == ComposerDefaults.EMPTY) {
                callback = new DualCaptureLambda(19, state, handler);
                composer.updateRememberedValue(callback);
            }
            ComposeModifier modifierWithCallback = ModifierUtils.withCallback(modifier, (Function1) callback);
            androidx.compose.runtime.internal.a content = ComposableLambdas.rememberLambda(-1761194824, new SlotContentLambda(mode, header, footer, leadingContent, state, this.trailingContent, body, options), composer);
            SurfaceComposables.surface(modifierWithCallback, null, containerColor, contentColor, null, 0.0F, content, composer, 1572864, 50);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
