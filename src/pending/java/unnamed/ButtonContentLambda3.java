/*
 * Compose content lambda, invoked with a Composer2 and change flags, that gathers the arguments
 * for androidx.compose.material3.c.c and returns Unit. It chains a shadow built from the theme's
 * shadow color onto the stored modifier, shaped by the stored border, and derives padding from the
 * size. It also turns borderColor into a ColorStyle and wraps content color, size, icon position
 * and label in a remembered ButtonLabelLambda. When the composer allows skipping, none of this is
 * rebuilt.
 */
package unnamed;

import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.button.IconPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda3 implements Function2 {
    public final Modifier2 modifier;
    public final OutlineFactory border;
    public final ButtonSize size;
    public final long borderColor;
    public final Function0 onClick;
    public final ColorQuad colors;
    public final long contentColor;
    public final IconPosition iconPosition;
    public final String label;

    public ButtonContentLambda3(Modifier2 modifier, Shape border, ButtonSize size, long borderColor, Function0 onClick, ColorQuad colors, long contentColor, IconPosition iconPosition, String label) {
        this.modifier = modifier;
        this.border = border;
        this.size = size;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.colors = colors;
        this.contentColor = contentColor;
        this.iconPosition = iconPosition;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = false;
        Composer2 composer = (Composer2) obj;
        Integer num = (Integer) obj2;
        int intValue = num.intValue();
        int i = (intValue & 1) != 0 ? 1 : 0;
        // The low flag bit and whether the low two bits differ from 2 go to shouldExecute; on
        // false the composer jumps to the group end and keeps its previous output.
        if (composer.shouldExecute(i, (intValue & 3) != 2)) {
            Modifier2 modifier = this.modifier;
            OutlineFactory shape = this.border;
            // The shadow color is read from the theme colors provided through
            // CharacterSets.localThemeColors, so it follows whatever theme encloses this call.
            long themeShadow = ((ThemeColors) composer.consume(CharacterSets.localThemeColors)).shadow;
            float childWeight = 1.0f;
            float offsetX = 0.0f;
            // x and y of the shadow offset packed as raw float bits into one long
            long offsetXBits = Float.floatToRawIntBits(offsetX);
            // Worked value: 0.0f has raw bits 0 and 1.0f has 0x3F800000, so offset comes out as
            // 0x000000003F800000.
            long offset = Float.floatToRawIntBits(childWeight) & 0xffffffffL | offsetXBits << 32;
            // A theme shadow equal to 16 falls back to ColorConstants.DEFAULT_COLOR.
            long shadowColor = themeShadow == 16L ? ColorConstants.DEFAULT_COLOR : themeShadow;
            ShadowElement shadow = new ShadowElement(shape, new Shadow(offset, shadowColor, childWeight));
            Modifier2 shadowed = modifier.then(shadow);

            ButtonSize size = this.size;
            PaddingValues padding = ComposableWidgets.buttonPadding(size);

            // The same 1.0 held in childWeight is passed here, as it is to the Shadow above.
            ColorStyle borderStyle = ConversationUiUtils.createColorStyle(this.borderColor, childWeight);
            long contentColor = this.contentColor;
            IconPosition iconPosition = this.iconPosition;
            String label = this.label;

            // Remembered through the composer under a fixed key, capturing this call's content
            // color, size, icon position and label.
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(-272912045, new ButtonLabelLambda(contentColor, size, iconPosition, label, 0), composer);

            // this.border is passed here too, so the shadow and this argument share one shape.
            androidx.compose.material3.c.c(this.onClick, shadowed, enabled, this.border, this.colors, borderStyle, padding, content, composer, 805306368, 292);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
