/*
 * Holds a fixed set of spinner arguments and replays them into renderer.drawSpinnerContent each
 * time it is invoked with a Composer. The second argument is only unboxed, so the call always uses
 * the captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 implements Function2 {
    public final float padding;
    public final OutlineFactory textStyle;
    public final ProgressSpinner renderer;
    public final FloatProvider state;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final long color;
    public final float width;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Flag bits captured at construction. Bit 0 is forced on at every invocation.
     */
    public final int flags;

    public ContentLambda15(ProgressSpinner renderer, FloatProvider state, boolean enabled, ComposeModifier modifier, float padding, OutlineFactory textStyle, long color, float width, androidx.compose.runtime.internal.a content, int flags) {
        this.renderer = renderer;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.textStyle = textStyle;
        this.color = color;
        this.width = width;
        this.content = content;
        this.flags = flags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        ((Integer)object1).intValue();
        // The flags have their lowest bit set before they pass through ComposeHelpers2.mixBits.
        // For example, flags 6 become 7 and flags 7 stay 7.
        this.renderer.drawSpinnerContent(this.state, this.enabled, this.modifier, this.padding, this.textStyle, this.color, this.width, this.content, ((Composer)object0), ComposeHelpers2.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
