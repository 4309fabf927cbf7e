/*
 * Stores every argument of one call to com.dokar.chiptextfield.d.a so that the same call can be
 * made again with a composer supplied later. invoke takes the composer and an Integer, uses the
 * Integer only for its cast, adjusts the two stored flag words through ComposeHelpers2.mixBits and
 * forwards everything, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipTextFieldContent2 implements Function2 {
	/**
	 * The fields from state through trailingIcon are passed on unchanged, in the same order as the
	 * forwarded call's parameters.
	 */
	public final ChipFieldState state;
	public final TextFieldValue value;
	public final Function1 onValueChange;
	public final Function1 onChipsChange;
	public final ComposeModifier modifier;
	public final boolean enabled;
	public final boolean readOnly;
	public final FieldColors colors;
	public final TextStyle2 textStyle;
	public final AnimatedTrackStyle trackStyle;
	public final float horizontalPadding;
	public final float verticalPadding;
	public final Function3 leadingIcon;
	public final androidx.compose.runtime.internal.a placeholder;
	public final Function1 onDone;
	public final SharedEventFlow interactionSource;
	public final FieldOptions options;
	public final Function3 trailingIcon;
	/**
	 * changed and defaultFlags are bit flags. changed gets its lowest bit set before mixing, so
	 * for example 6 becomes 7, while defaultFlags is mixed as it is.
	 */
	public final int changed;
	public final int defaultFlags;
	public ChipTextFieldContent2(ChipFieldState state, TextFieldValue value, Function1 onValueChange, Function1 onChipsChange, ComposeModifier modifier, boolean enabled, boolean readOnly, FieldColors colors, TextStyle2 textStyle, AnimatedTrackStyle trackStyle, float horizontalPadding, float verticalPadding, Function3 leadingIcon, androidx.compose.runtime.internal.a placeholder, Function1 onDone, SharedEventFlow interactionSource, FieldOptions options, Function3 trailingIcon, int changed, int defaultFlags) {
		this.state = state;
		this.value = value;
		this.onValueChange = onValueChange;
		this.onChipsChange = onChipsChange;
		this.modifier = modifier;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.colors = colors;
		this.textStyle = textStyle;
		this.trackStyle = trackStyle;
		this.horizontalPadding = horizontalPadding;
		this.verticalPadding = verticalPadding;
		this.leadingIcon = leadingIcon;
		this.placeholder = placeholder;
		this.onDone = onDone;
		this.interactionSource = interactionSource;
		this.options = options;
		this.trailingIcon = trailingIcon;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The first argument must be a Composer2 and the second an Integer; any other type fails
		// with ClassCastException.
		Composer2 composer = (Composer2) p1;
		((Integer) p2).getClass();
		int changed1 = ComposeHelpers2.mixBits(this.changed | 1);
		int i = this.defaultFlags;
		com.dokar.chiptextfield.d.a(this.state, this.value, this.onValueChange, this.onChipsChange, this.modifier, this.enabled, this.readOnly, this.colors, this.textStyle, this.trackStyle, this.horizontalPadding, this.verticalPadding, this.leadingIcon, this.placeholder, this.onDone, this.interactionSource, this.options, this.trailingIcon, composer, changed1, ComposeHelpers2.mixBits(i));
		return Unit.INSTANCE;
	}
}
