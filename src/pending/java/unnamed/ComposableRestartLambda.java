/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer. The variant number, set by whichever constructor runs, picks the call: 0 for the call
 * in androidx.compose.material3.c, 1 for ConversationIcon, 2 for BulkSelectionTopBar. The four
 * Object slots are shared between variants, so each constructor must put its values in the slots
 * its invoke branch casts them back from.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableRestartLambda implements Function2 {

	/**
	 * Only the constructors set it, to 0, 1 or 2; invoke has cases for 0 and 1 and sends every
	 * other value, so 2, to the default branch.
	 */
	public final int variant;
	public final Object first;
	public final Object second;
	public final Object third;
	public final boolean enabled;
	public final Function0 onClick;
	public final Object fourth;
	public final Function2 content;
	/**
	 * Flags given by the caller; invoke sets their low bit before passing them on.
	 */
	public final int changed;
	public final int defaultFlags;


	public ComposableRestartLambda(Function0 onClick, ComposeModifier modifier,
			boolean enabled, OutlineFactory outlineFactory,
			ColorQuad colorQuad, ColorScheme colorScheme, androidx.compose.runtime.internal.a composableLambda,
			int changed, int defaultFlags) {
		this.variant = 0;
		this.onClick = onClick;
		this.first = modifier;
		this.enabled = enabled;
		this.second = outlineFactory;
		this.third = colorQuad;
		this.fourth = colorScheme;
		this.content = composableLambda;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}


	/**
	 * Slots here are first icon, second title, third subtitle, fourth label, and branch 1 casts
	 * them back in that order.
	 */
	public ComposableRestartLambda(Icon icon, String title, String subtitle, boolean enabled,
			Function0 onClick, String label, Function2 content, int changed,
			int defaultFlags) {
		this.variant = 1;
		this.first = icon;
		this.second = title;
		this.third = subtitle;
		this.enabled = enabled;
		this.onClick = onClick;
		this.fourth = label;
		this.content = content;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}


	/**
	 * Here first holds the modifier and second the title, so slot order differs from parameter
	 * order; the default branch relies on this.
	 */
	public ComposableRestartLambda(String title, Function0 onClick, ComposeModifier modifier,
			String subtitle, androidx.compose.runtime.internal.a composableLambda, boolean enabled, Function4 trailingContent,
			int changed, int defaultFlags) {
		this.variant = 2;
		this.second = title;
		this.onClick = onClick;
		this.first = modifier;
		this.third = subtitle;
		this.content = composableLambda;
		this.enabled = enabled;
		this.fourth = trailingContent;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {

		Composer composer;
		int variant = this.variant;
		Function2 content = this.content;
		int changed = this.changed;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		boolean enabled = this.enabled;
		Object first = this.first;

		switch (variant) {

			case 0: {

				ComposeModifier modifier = (ComposeModifier) first;
				OutlineFactory outlineFactory = (OutlineFactory) second;
				ColorQuad colorQuad = (ColorQuad) third;
				ColorScheme colorScheme = (ColorScheme) fourth;
				androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) content;
				// The second argument must be an Integer or the cast throws; its value is never
				// used, since the stored changed flags are passed instead.
				composer = (Composer) obj;
				((Integer) obj2).getClass();
				// changed | 1 sets the lowest bit before mixing, so 6 becomes 7 while 7 stays 7.
				androidx.compose.material3.c.e(
						this.onClick,
						modifier,
						enabled,
						outlineFactory,
						colorQuad,
						colorScheme,
						composableLambda,
						composer,

						ComposeFlags.mixBits((int) changed | 1),
						this.defaultFlags);
				break;

			}

			case 1: {

				Icon icon = (Icon) first;
				String title = (String) second;
				String subtitle = (String) third;
				String label = (String) fourth;
				composer = (Composer) obj;
				((Integer) obj2).getClass();
				ConversationIcons.ConversationIcon(
						icon,
						title,
						subtitle,
						enabled,
						this.onClick,
						label,
						content,
						composer,
						ComposeFlags.mixBits((int) changed | 1),
						this.defaultFlags);
				break;

			}

			default: {

				String title = (String) second;
				ComposeModifier modifier = (ComposeModifier) first;
				String subtitle = (String) third;
				androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) content;
				Function4 trailingContent = (Function4) fourth;
				composer = (Composer) obj;
				((Integer) obj2).getClass();
				ComposeUiUtils.BulkSelectionTopBar(
						title,
						this.onClick,
						modifier,
						subtitle,
						composableLambda,
						enabled,
						trailingContent,
						composer,

						ComposeFlags.mixBits((int) changed | 1),
						this.defaultFlags);
				break;

			}

		}

		// Every branch ends here, returning Unit as a Function2 result.
		return Unit.INSTANCE;

	}

}
