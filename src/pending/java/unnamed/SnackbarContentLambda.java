/*
 * Composable body that draws a text field with optional content and an error state. On each
 * invocation it either skips, when the composer reports nothing to redo, or builds a modifier
 * chain and a background painter from the captured arguments and then draws the field. When a
 * content slot is present, a remembered callback and padding are added through observeWithFlag.
 * The error flag adds the localized default error message to the modifier and uses the error
 * colour instead of the container colour. The inner content is passed on as a remembered
 * composable lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All captured arguments are final and are read again on every invoke.
 */
public final class SnackbarContentLambda implements Function2 {
    public final ComposeModifier modifier;
    public final Function2 content;
    public final boolean isError;
    public final InteractionSource colors;
    public final TextFieldValue value;
    public final Function1 onAction;
    public final boolean isEnabled;
    public final TextStyle2 shape;
    public final BorderStyle border;
    public final Callbacks elevation;
    public final boolean isSelected;
    public final int width;
    public final int height;
    public final FieldError textStyle;
    public final SharedEventFlow padding;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final OutlineFactory interactionSource;

    public SnackbarContentLambda(ComposeModifier modifier, Function2 content, boolean isError, InteractionSource colors, TextFieldValue value, Function1 onAction, boolean isEnabled, TextStyle2 shape, BorderStyle border, Callbacks elevation, boolean isSelected, int width, int height, FieldError textStyle, SharedEventFlow padding, Function2 leadingIcon, Function2 trailingIcon, OutlineFactory interactionSource) {
        this.modifier = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.isSelected = isSelected;
        this.width = width;
        this.height = height;
        this.textStyle = textStyle;
        this.padding = padding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an int flag word; for example, 3 passes 1 and true to
        // shouldExecute, while 2 passes 0 and false.
        int intValue2 = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
            Function2 function22 = this.content;
            ComposeModifier baseModifier = EmptyModifier.INSTANCE;
            if (function22 != null) {
                // Both branches open and close a replace group under different keys, so the
                // remembered slot exists only on the content branch and the group structure stays
                // balanced.
                composer.startReplaceGroup(-1901539802);
                Object P = composer.rememberedValue();
                // The callback is created once and stored, so later recompositions reuse the same
                // ConfigBlock instance.
                if (P == ComposerEmpty.EMPTY) {
                    P = new ConfigBlock(26);
                    composer.updateRememberedValue(P);
                }
                // Only the second numeric argument comes from the composer; the first, third and
                // fourth are 0.
                baseModifier = ComposeHelpers.withPaddingEdgesDefaults(
                        PointerInputModifier.observeWithFlag(baseModifier, true, (Function1) P), 0.0F,
                        androidx.compose.material3.internal.b.h(composer), 0.0F, 0.0F, 13);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1901156115);
                composer.endGroup(false);
            }
            // The caller's modifier comes first; with no content it is combined only with the
            // empty modifier.
            ComposeModifier modifier = this.modifier.then(baseModifier);
            String stringResource = OpenPhoneUtilsKt.getStringResource(com.telmelia.R.string.default_error_message, composer);
            boolean isError = this.isError;
            // In the error state the chain also observes with a MixedActionLambda that carries the
            // error message; in either state the field is sized 280 by 56.
            ComposeModifier modifier2 = SizeModifier.size(
                    isError ? PointerInputModifier.observeWithFlag(modifier, false, new MixedActionLambda(stringResource, 22)) : modifier,
                    280.0F, 56.0F);
            InteractionSource interactionSource = this.colors;
            // isError true picks errorColor and false picks containerColor, and the chosen colour
            // is painted as a solid fill.
            long j = isError ? interactionSource.errorColor : interactionSource.containerColor;
            SolidColorPainter solidColorPainter = new SolidColorPainter(j);
            // The inner content is remembered under a fixed key and captures the same value,
            // flags, slots and colours as this lambda.
            androidx.compose.runtime.internal.a composableParc = ConversationUiUtils.rememberComposableLambda(674541106,
                    new TopBarContentLambda(this.value, this.isEnabled, this.isSelected, this.textStyle, this.padding,
                            this.isError, this.content, this.leadingIcon, this.trailingIcon, interactionSource,
                            this.interactionSource),
                    composer);
            // The built modifier, painter and inner lambda are passed to DrawTextField together
            // with the captured arguments.
            TextFieldComposables.DrawTextField(this.value, this.onAction, modifier2, this.isEnabled, false, this.shape, this.border, this.elevation, this.isSelected, this.width, this.height, this.textStyle, null, this.padding, solidColorPainter, composableParc, composer, 0, 196608, 4096);
        } else {
            // When shouldExecute declines, the group is skipped and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
