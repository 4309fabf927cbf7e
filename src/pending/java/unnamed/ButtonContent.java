/*
 * Captures every argument of one FilledButton call so the call can be repeated later with a
 * composer. invoke takes the ComposeContext as its first argument, rebuilds the changed flags, and
 * calls ComposableWidgets.FilledButton with the stored values in the same order. It then returns
 * Unit. Because the fields are final, each repeat uses exactly the values given to the
 * constructor.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonShape;
import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final ComposeModifier style;
    public final long backgroundColor;
    public final long contentColor;
    public final ButtonSize size;
    public final IconPosition iconPosition;
    public final ButtonShape shape;
    public final long borderColor;
    /**
     * These are the $changed bits from the original call; invoke sets the low bit before using
     * them.
     */
    public final int changedFlags;
    /**
     * These are the $default bits from the original call; they are passed on to FilledButton
     * unchanged.
     */
    public final int defaultFlags;

    public ButtonContent(
        final String text,
        final Function0 onClick,
        final ComposeModifier modifier,
        final long backgroundColor,
        final long contentColor,
        final ButtonSize size,
        final IconPosition iconPosition,
        final ButtonShape shape,
        final long borderColor,
        final int $changed,
        final int $default
    ) {

        this.label = text;
        this.onClick = onClick;
        this.style = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.size = size;
        this.iconPosition = iconPosition;
        this.shape = shape;
        this.borderColor = borderColor;

        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final ComposeContext composer = (ComposeContext) p0;
        // The second argument is only checked for null; its value is not used.
        p1.getClass();

        final int $changed = this.changedFlags;
        // The low bit is forced on before ComposeHelpers2.mixBits; for example, changedFlags 6
        // becomes 7 before mixing, while defaultFlags passes through as stored.
        final int mixBits = ComposeHelpers2.mixBits($changed | 0x1);

        final int $default = this.defaultFlags;

        final String text = this.label;
        final Function0 onClick = this.onClick;
        final ComposeModifier modifier = this.style;
        final long backgroundColor = this.backgroundColor;
        final long contentColor = this.contentColor;
        final ButtonSize size = this.size;
        final IconPosition iconPosition = this.iconPosition;
        final ButtonShape shape = this.shape;
        final long borderColor = this.borderColor;

        ComposableWidgets.FilledButton(
            text,
            onClick,
            modifier,
            backgroundColor,
            contentColor,
            size,
            iconPosition,
            shape,
            borderColor,
            composer,
            mixBits,
            $default
        );

        final Unit unit = Unit.INSTANCE;
        return unit;
    }

}
