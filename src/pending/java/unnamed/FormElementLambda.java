/*
 * Kotlin two-argument function that holds every argument of a text field call: value, change
 * callback, modifier, style, icons, supporting text, label, error flag, keyboard settings, line
 * limits, interaction source, colors, shape and padding. When it is invoked with a Composer, it
 * passes them all unchanged to b.b. Three change-flag words are captured; invoke adjusts the first
 * two and passes the third as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormElementLambda implements Function2 {

	public final /* synthetic */ int $$changed;
	public final /* synthetic */ int $$changed1;
	public final /* synthetic */ int $$changed2;
	public final /* synthetic */ OutlineFactory $colors;
	public final /* synthetic */ PaddingValuesImpl $contentPadding;
	public final /* synthetic */ Function2 $leadingIcon;
	public final /* synthetic */ ComposeModifier $modifier;
	public final /* synthetic */ Function2 $supportingText;
	public final /* synthetic */ Function2 $trailingIcon;
	public final /* synthetic */ String $label;
	public final /* synthetic */ Function1 onValueChange;
	public final /* synthetic */ int $maxLines;
	public final /* synthetic */ int $minLines;
	public final /* synthetic */ boolean $enabled;
	public final /* synthetic */ boolean $isError;
	public final /* synthetic */ boolean $singleLine;
	public final /* synthetic */ Callbacks $keyboardActions;
	public final /* synthetic */ KeyboardOptionsConfig $keyboardOptions;
	public final /* synthetic */ SharedEventFlow $interactionSource;
	public final /* synthetic */ TextFieldValue $state;
	public final /* synthetic */ TextStyle2 $textStyle;
	public final /* synthetic */ FieldError $visualTransformation;
	public final /* synthetic */ ColorScheme2 $shape;

	/**
	 * Each argument is stored in the field of the same name, and invoke reads them back in that
	 * order.
	 */
	public FormElementLambda(TextFieldValue state, Function1 onValueChange, ComposeModifier modifier, boolean enabled, TextStyle2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean isError, String label, FieldError visualTransformation, KeyboardOptionsConfig keyboardOptions, Callbacks keyboardActions, boolean singleLine, int maxLines, int minLines, SharedEventFlow interactionSource, OutlineFactory colors, ColorScheme2 shape, PaddingValuesImpl contentPadding, int changed, int changed1, int changed2) {
		this.$state = state;
		this.onValueChange = onValueChange;
		this.$modifier = modifier;
		this.$enabled = enabled;
		this.$textStyle = textStyle;
		this.$leadingIcon = leadingIcon;
		this.$trailingIcon = trailingIcon;
		this.$supportingText = supportingText;
		this.$isError = isError;
		this.$label = label;
		this.$visualTransformation = visualTransformation;
		this.$keyboardOptions = keyboardOptions;
		this.$keyboardActions = keyboardActions;
		this.$singleLine = singleLine;
		this.$maxLines = maxLines;
		this.$minLines = minLines;
		this.$interactionSource = interactionSource;
		this.$colors = colors;
		this.$shape = shape;
		this.$contentPadding = contentPadding;
		this.$$changed = changed;
		this.$$changed1 = changed1;
		this.$$changed2 = changed2;
	}

	@Override

	public final Object invoke(Object p1, Object pCompose) {
		Composer pCompose2 = (Composer) p1;
		((Number) pCompose).intValue();
		// Bit 0 is forced on in the first flag word before mixBits. The second word goes through
		// mixBits without that bit, and $$changed2 is passed with no processing.
		int changedFlags = ComposeHelpers2.mixBits(this.$$changed | 1);
		int changedFlags1 = ComposeHelpers2.mixBits(this.$$changed1);
		// The argument order must match b.b's parameter list exactly. Several neighbours share a
		// type (three Function2 slots, two int line limits, three booleans), so a swap would still
		// compile but pass the wrong value.
		com.stripe.android.uicore.elements.compat.b.b(this.$state, this.onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$leadingIcon, this.$trailingIcon, this.$supportingText, this.$isError, this.$label, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$colors, this.$shape, this.$contentPadding, pCompose2, changedFlags, changedFlags1, this.$$changed2);
		return Unit.INSTANCE;
	}
}
