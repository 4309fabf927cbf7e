/*
 * Holds the label, enabled state, styling, icon slots, shape and colors of an item. When invoked
 * with a content lambda, a composer and change flags, it forwards all of them plus the content to
 * a single composable call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda5 implements Function3 {
    public final String label;
    public final boolean enabled;
    public final ItemStyle style;
    public final SharedEventFlow interaction;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingIcon;
    public final ItemShape shape;
    public final ItemColors colorsOverride;

    public ButtonContentLambda5(String label, boolean enabled, ItemStyle style, SharedEventFlow interaction, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingIcon, ItemShape shape, ItemColors colorsOverride) {
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.interaction = interaction;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingIcon = supportingIcon;
        this.shape = shape;
        this.colorsOverride = colorsOverride;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When both bits under mask 6 are clear, nothing is recorded for content yet, so 4 or 2 is
        // set there depending on the composer's check of content.
        if ((changed & 6) == 0) {
            changed |= composer.h(content) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 19) != 18)) {
            // Shifting left by 3 and masking with 112 moves the bits that sat under mask 6 into
            // the bits under mask 112; for example changed 4 becomes 32.
            androidx.compose.material3.b0.b_2.d(this.label, content, this.enabled, false, this.style, this.interaction, false, null, this.leadingIcon, this.trailingIcon, this.supportingIcon, this.shape, this.colorsOverride, null, null, composer, (changed << 3) & 112, 100663296, 196608);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
