/*
 * Renders a fixed-size text field as a Compose Function2 taking a composer and a changed mask.
 * invoke does its work only when the composer says the group must execute, and skips it otherwise.
 * It builds an extra modifier only when trailing content is given, combines it with the caller's
 * modifier, fixes the size, and passes the stored fields to TextField together with a remembered
 * ActionButtonContent lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultErrorContent implements Function2 {
    public final ComposeModifier modifier;
    /**
     * Null means there is no trailing content, and the extra modifier then stays EmptyModifier.
     */
    public final Function2 trailingContent;
    public final InteractionSource interactionSource;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final KeyboardSettings keyboardSettings;
    public final Callbacks callbacks;
    public final int maxLines;
    public final int minLines;
    public final FieldError fieldError;
    public final SharedEventFlow eventFlow;
    public final OutlineFactory outlineFactory;

    public DefaultErrorContent(ComposeModifier modifier, Function2 trailingContent, InteractionSource interactionSource, String value, Function1 onValueChange, boolean enabled, TextStyle2 textStyle, KeyboardSettings keyboardSettings, Callbacks callbacks, int maxLines, int minLines, FieldError fieldError, SharedEventFlow eventFlow, OutlineFactory outlineFactory) {
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardSettings = keyboardSettings;
        this.callbacks = callbacks;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fieldError = fieldError;
        this.eventFlow = eventFlow;
        this.outlineFactory = outlineFactory;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The first argument is the lowest bit of changed. The second is false only when the two
        // low bits equal 2: a changed of 6 gives 6 & 3 = 2, so false, while 5 gives 1, so true.
        if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function2 trailing = this.trailingContent;
            ComposeModifier errorModifier = EmptyModifier.INSTANCE;
            if(trailing != null) {
                // The two branches open groups with different keys, so the composer keeps the
                // slots of the with-trailing and without-trailing cases apart.
                composer.beginGroup(-903490605);
                Object remembered = composer.cachedValue();
                // On the first composition the slot holds ComposerDefaults.EMPTY, so the
                // ConfigBlock is created and stored then, and later recompositions reuse that same
                // instance.
                if(remembered == ComposerDefaults.EMPTY) {
                    remembered = new ConfigBlock(25);
                    composer.updateValue(remembered);
                }
                // The remembered block goes to observeWithFlag with true. Padding is then added
                // using the value from b.h as the second of the four edge values, with the others
                // set to 0.
                errorModifier = ComposeHelpers.withPaddingEdgesDefaults(PointerInputModifier.observeWithFlag(errorModifier, true, ((Function1)remembered)), 0.0f, androidx.compose.material3.internal.b.h(composer), 0.0f, 0.0f, 13);
                composer.endGroup(false);
            }
            else {
                // The empty group keeps the group structure the same shape as the trailing branch
                // even though nothing is remembered here.
                composer.beginGroup(-903106918);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, so the extra modifier is applied after it.
            ComposeModifier combinedModifier = this.modifier.then(errorModifier);
            StringResources.getStringResource(com.telmelia.R.string.default_error_message, composer);
            // The field is sized to 280 by 56 whatever its content.
            ComposeModifier sizedModifier = SizeModifier.withSize(combinedModifier, 280.0f, 56.0f);
            InteractionSource source = this.interactionSource;
            long color = source.color;
            // The interaction source's color becomes a solid-color painter handed to TextField.
            SolidColorPainter painter = new SolidColorPainter(color);
            // The lambda captures value, enabled, fieldError, eventFlow, trailingContent, the
            // source and outlineFactory, and the composer remembers it under a fixed key.
            androidx.compose.runtime.internal.a content = ComposableLambdas.rememberComposableLambda(-1189274459, new ActionButtonContent(this.value, this.enabled, this.fieldError, this.eventFlow, this.trailingContent, source, this.outlineFactory), composer);
            TextField.TextField(this.value, this.onValueChange, sizedModifier, this.enabled, this.textStyle, this.keyboardSettings, this.callbacks, false, this.maxLines, this.minLines, this.fieldError, null, this.eventFlow, painter, content, composer, 0, 196608, 4096);
        }
        else {
            // When execution is not needed, the whole group is skipped and TextField is not
            // called.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
