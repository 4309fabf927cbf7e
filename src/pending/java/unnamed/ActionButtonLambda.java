/*
 * Packs the arguments of one ActionButton call so the call can be made again. invoke takes a
 * composer as its first argument and calls FilterInspectorInfo.ActionButton with the captured
 * selection, click handler, modifier, enabled state, colours and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    public ActionButtonLambda(boolean selected, Function0 onClick, ModifierChain modifier, boolean enabled, long containerColor, long contentColor, androidx.compose.runtime.internal.a content, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerHandle $composer = (ComposerHandle) o;
        // The saved changed flags get bit 0 set and pass through ComposeHelpers2.mixBits before
        // being handed on, rather than being reused as stored.
        int flags = ComposeHelpers2.mixBits(this.changed | 1);
        FilterInspectorInfo.ActionButton(this.selected, this.onClick, this.modifier, this.enabled, this.containerColor, this.contentColor, this.content, $composer, flags);
        return Unit.INSTANCE;
    }
}
