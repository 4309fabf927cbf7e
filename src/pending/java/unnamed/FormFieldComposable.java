/*
 * Function3 that renders one of three text-field setups when called with an inner lambda, a
 * Composer and an int of change flags. Variants 0 and 1 forward the captured values to the same
 * external function e, differing in how the label text is obtained and which slot receives
 * $colors. Variant 2 builds the field through a material3 defaults object. The first constructor
 * always yields variant 2 and stores differently typed values in the same fields, so what each
 * field holds depends on the variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormFieldComposable implements Function3 {
    /**
     * The values 0 and 1 come only from the second constructor; the first constructor fixes 2,
     * which the switch handles in its default branch.
     */
    public final int variant;
    public final Object $label;
    public final boolean $enabled;
    public final Function2 $onValueChange;
    public final Object $content;
    public final Object $colors;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final SharedEventFlow $shape;
    public final Object $keyboard;
    public final Object $interaction;
    public final Object $modifier;
    public final Object $errorState;

    /**
     * Fields are filled by role for variant 2: $content holds the text state, $colors the
     * interaction source and $errorState the color scheme, while $label, $keyboard, $interaction
     * and $modifier feed the label lambda.
     */
    public FormFieldComposable(TextInputState content, boolean enabled, boolean readOnly, SharedEventFlow shape, boolean singleLine, Function2 onValueChange, InteractionSource colors, ColorScheme errorState, LabelResolver keyboard, String label, LabelStyle interaction, DefaultLabelDecoration modifier) {
        this.variant = 2;
        this.$content = content;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$shape = shape;
        this.$singleLine = singleLine;
        this.$onValueChange = onValueChange;
        this.$colors = colors;
        this.$errorState = errorState;
        this.$keyboard = keyboard;
        this.$label = label;
        this.$interaction = interaction;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 inner = (Function2) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (this.variant) {
            case 0:
                // In all three branches, composer.h is consulted on inner only when bits 6 are
                // clear, adding 4 when it returns true and 2 otherwise; for example, changed 0
                // becomes 4 or 2.
                if ((changed & 6) == 0) changed |= composer.h(inner) ? 4 : 2;
                // The second argument is false only when changed & 0x13 equals 18, meaning bits
                // 0x10 and 0x2 are set and bit 0x1 is clear; 18 gives false, while 19 or 2 give
                // true. When U returns false, composer.X runs in place of the field.
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // The expression changed << 3 & 0x70 moves bits 0x2 to 0x8 up to 0x10 to 0x40;
                    // for example, changed 4 yields 32.
                    com.stripe.android.uicore.elements.compat.b.e((String) this.$label, inner, this.$enabled, this.$onValueChange, (Function2) this.$content, (Function2) this.$colors, null, this.$readOnly, (FieldError) this.$errorState, this.$singleLine, this.$shape, (OutlineFactory) this.$keyboard, (ColorScheme2) this.$interaction, (PaddingValuesImpl) this.$modifier, composer, changed << 3 & 0x70);
                    break;
                }
                composer.X();
                break;
            case 1:
                if ((changed & 6) == 0) changed |= composer.h(inner) ? 4 : 2;
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // Unlike variant 0, $label is a text state whose current text is passed, and
                    // $colors goes to the seventh argument while the sixth is null.
                    com.stripe.android.uicore.elements.compat.b.e(((TextInputState) this.$label).value.text, inner, this.$enabled, this.$onValueChange, (Function2) this.$content, null, (Function2) this.$colors, this.$readOnly, (FieldError) this.$errorState, this.$singleLine, this.$shape, (OutlineFactory) this.$keyboard, (ColorScheme2) this.$interaction, (PaddingValuesImpl) this.$modifier, composer, changed << 3 & 0x70);
                    break;
                }
                composer.X();
                break;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.h(inner) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    androidx.compose.material3.b0 defaults = androidx.compose.material3.b0.b_2;
                    String text = ((TextInputState) this.$content).value.text;
                    TextTransform transform = TextTransforms.defaultTransform;
                    boolean enabled = this.$enabled;
                    boolean singleLine = this.$singleLine;
                    androidx.compose.runtime.internal.a labelContent;
                    // The label lambda is built only for an enabled field, and a disabled one gets
                    // null; each branch pairs composer.f0, with its own constant, with
                    // composer.q(false).
                    if (enabled) {
                        composer.f0(-394478029);
                        labelContent = ConversationUiUtils.rememberComposableLambda(-1529941197, new RenameDialogSetup(singleLine, (LabelResolver) this.$keyboard, (String) this.$label, (LabelStyle) this.$interaction, (LabelDecoration) this.$modifier), composer);
                        composer.q(false);
                    } else {
                        composer.f0(-393966901);
                        composer.q(false);
                        labelContent = null;
                    }
                    androidx.compose.runtime.internal.a trailingContent = CallCommands.composableLambda4;
                    // The text comes from $content, not $label, and the fourth argument is fixed
                    // true; inner's shifted bits are merged into the first packed flag word.
                    defaults.d(text, inner, this.$readOnly, true, transform, this.$shape, singleLine, labelContent, null, null, this.$onValueChange, null, (InteractionSource) this.$colors, (ColorScheme) this.$errorState, trailingContent, composer, changed << 3 & 0x70 | 0x6036C00, 113246208, 31232);
                    break;
                }
                composer.X();
                break;
        }
        return Unit.INSTANCE;
    }

    public FormFieldComposable(Object label, boolean enabled, Function2 onValueChange, Function2 content, Function2 colors, boolean readOnly, FieldError errorState, boolean singleLine, SharedEventFlow shape, OutlineFactory keyboard, ColorScheme2 interaction, PaddingValuesImpl modifier, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$content = content;
        this.$colors = colors;
        this.$readOnly = readOnly;
        this.$errorState = errorState;
        this.$singleLine = singleLine;
        this.$shape = shape;
        this.$keyboard = keyboard;
        this.$interaction = interaction;
        this.$modifier = modifier;
    }
}
