/*
 * A composable content block that draws a text field for the stored text, label and enabled flag.
 * It receives a value-change callback, the composer and a change bitmask. It reuses one remembered
 * interaction source, builds the field's colors from the theme and the icon spec, and runs
 * composer.X in place of its body when the mask test fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda11 implements Function3 {
    public final boolean highlighted;
    public final IconSpec iconSpec;
    public final String text;
    public final boolean enabled;
    public final String label;

    public ContentLambda11(boolean z, IconSpec iconSpec, String str, boolean z2, String str2) {
        this.highlighted = z;
        this.iconSpec = iconSpec;
        this.text = str;
        this.enabled = z2;
        this.label = str2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        Function2 function2 = (Function2) obj;
        zo7 composer = (zo7) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the bits 2 and 4 are both clear, one of them is set from composer.h on the
        // callback, 4 or 2. From here on, the mask always carries a value in that slot.
        if ((intValue & 6) == 0) {
            if (composer.h(function2)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
        // example, a mask of 18 gives false, while 20 gives true.
        if (composer.U(intValue & 1, (intValue & 19) != 18)) {
            UniversalAdapter ds3Component = UniversalAdapter.TYPE_FIELD_12;
            Object remembered = composer.P();
            // While the slot still holds the empty sentinel, a new interaction source comes from
            // rememberInteractionSource; otherwise the stored one is reused.
            tsa interactionSource = (tsa) (remembered == ComposerEmpty.SENTINEL ? CommonHelpers.rememberInteractionSource(composer) : remembered);
            ThemeKey colorsKey = AppThemeDefaults.INSTANCE;
            long j = ((tte) composer.j(colorsKey)).d;
            boolean z = this.highlighted;
            IconSpec iconSpec = this.iconSpec;
            // The highlighted flag swaps the icon's active color in for its normal color in this
            // one slot. The accent color fills two later slots and the normal color three.
            long j2 = z ? iconSpec.activeColor : iconSpec.color;
            long j3 = ((tte) composer.j(colorsKey)).f;
            long j4 = iconSpec.color;
            long j5 = iconSpec.accentColor;
            ColorScheme2 contentColors = UniversalAdapter.contentColors(j, 0L, j2, j3, 0L, j4, j4, j4, 0L, 0L, 0L, j5, j5, composer, 524050);
            esb paddingInsetsAllDefault = ComposeHelpers.insetsAllDefault(0.0f, 3);
            androidx.compose.runtime.internal.a labelLambda = ConversationUiUtils.rememberComposableLambda(-1472332780, new LabelComposable(z, this.label, 5, (byte) 0), composer);
            // Shifting left by 3 and masking with 0x70 moves the incoming bits 2, 4 and 8 to 16,
            // 32 and 64. For example, 4 becomes 32, which is then merged with the fixed flags.
            ds3Component.TextFieldComposable(this.text, function2, this.enabled, interactionSource, labelLambda, null, contentColors, paddingInsetsAllDefault, composer, (intValue << 3 & 0x70) | 0x6036c00);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
