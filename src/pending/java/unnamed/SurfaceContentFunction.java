/*
 * Captures every argument of one call to owner.d, together with its masks, so the call can be
 * replayed later as a two-argument function that takes a composer. invoke only null-checks the
 * incoming flags, adjusts the stored masks through mixBits, and replays the call with the fields
 * in the order they were captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentFunction implements Function2 {

    public final androidx.compose.material3.b0 owner;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean selected;
    public final FieldError shape;
    /**
     * The three int fields are masks handed back to owner.d; the constructor takes them as
     * changedFlags, changedFlags2, defaultFlags, an order that differs from these declarations.
     */
    public final int defaultFlags;
    public final int changedFlags2;
    public final SharedEventFlow colors;
    public final boolean elevated;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final Function2 overlineContent;
    public final OutlineFactory interactionSource;
    public final InteractionSource contentPadding;
    public final ColorScheme textStyle;
    public final Function2 extraContent;
    public final int changedFlags;

    /**
     * Arguments follow owner.d's order with the composer left out, since it arrives through
     * invoke; a new argument must be added both here and in invoke to keep the replay in step.
     */
    public SurfaceContentFunction(
            androidx.compose.material3.b0 owner,
            String label,
            Function2 content,
            boolean enabled,
            boolean selected,
            FieldError shape,
            SharedEventFlow colors,
            boolean elevated,
            Function2 leadingContent,
            Function2 trailingContent,
            Function2 supportingContent,
            Function2 overlineContent,
            OutlineFactory interactionSource,
            InteractionSource contentPadding,
            ColorScheme textStyle,
            Function2 extraContent,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        this.owner = owner;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.elevated = elevated;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.overlineContent = overlineContent;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        Composer composer = (Composer) input;
        ((Integer) flags).getClass();
        // Only the first mask has bit 1 set before mixing; the second goes to mixBits unchanged,
        // and defaultFlags is passed as it is.
        int changed = ComposeHelpers2.mixBits(this.changedFlags | 1);
        int changed2 = ComposeHelpers2.mixBits(this.changedFlags2);
        // The composer goes right after extraContent, where owner.d's argument order expects it.
        this.owner.d(this.label, this.content, this.enabled, this.selected, this.shape, this.colors, this.elevated, this.leadingContent, this.trailingContent, this.supportingContent, this.overlineContent, this.interactionSource, this.contentPadding, this.textStyle, this.extraContent, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
