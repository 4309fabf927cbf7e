/*
 * Captured-argument lambda for a composable: when Compose calls it with a Composer and change
 * bits, it passes the stored icon, label, click handler, modifier and three colors to
 * UiHelpers5.selectorButton, then returns Unit.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws an icon action from the captured arguments.
 */
public final class IconActionContent implements Function2 {
    public final Icon icon;
    public final String label;
    public final Function0 onClick;
    public final ComposeModifier shape;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;

    /**
     * flags is accepted but not stored; the seven captured values are kept unchanged and reused on
     * each invocation.
     */
    public IconActionContent(
            Icon icon,
            String label,
            Function0 onClick,
            ComposeModifier shape,
            long backgroundColor,
            long contentColor,
            long borderColor,
            int flags) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        Composer composerRef = (Composer) composer;
        // Unboxing throws if changedBits is null or not an Integer.
        int changed = (Integer) changedBits;

        // The change mask given to selectorButton comes from mixBits(7), not from the incoming
        // bits.
        int mixedChanged = ComposeHelpers2.mixBits(7);

        UiHelpers5.selectorButton(
                icon,
                label,
                onClick,
                shape,
                backgroundColor,
                contentColor,
                borderColor,
                composerRef,
                mixedChanged);

        return Unit.INSTANCE;
    }
}
