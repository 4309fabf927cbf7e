/*
 * Holds the arguments of one ComposeUiUtils.InfoCard call and replays the call when invoked with a
 * composer, ignoring the second argument and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final UiEffect state;
    public final UiModifier modifier;
    public final OutlineFactory theme;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final int flags;

    public ModifierLambda(UiEffect uiEffect, UiModifier uiModifier, OutlineFactory outlineFactory, long j, long j2, long j3, long j4, long j5, int i) {
        this.state = uiEffect;
        this.modifier = uiModifier;
        this.theme = outlineFactory;
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
        this.color5 = j5;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit of the stored flags is set before ComposeFlags.update, so flags 0 reaches
        // the update as 1.
        int changed = ComposeFlags.update(this.flags | 1);
        // The five long values go through in order from color1 to color5, which InfoCard must
        // expect, because their shared type would not catch a swap.
        ComposeUiUtils.InfoCard(this.state, this.modifier, this.theme, this.color1, this.color2, this.color3, this.color4, this.color5, composer, changed);
        return Unit.INSTANCE;
    }
}
