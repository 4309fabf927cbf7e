/*
 * Kotlin three-argument function that draws $text inside a design-system scope. Selector 0 uses
 * the body style with the primary or disabled content color. Any other selector uses a copy of the
 * caption style carrying PlatformTextStyle(false) with the secondary colors. $enabled picks the
 * color in both branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RenderLambda implements Function3 {

	/**
	 * Chooses the branch in invoke; it is fixed at construction.
	 */
	public final /* synthetic */ int $r8$classId;
	public final boolean $enabled;
	public final ThemeColors $colors;
	public final TextStyles $style;
	public final String $text;

	public RenderLambda(TextStyles style, boolean enabled, ThemeColors colors, String text, int classId) {
		this.$r8$classId = classId;
		this.$style = style;
		this.$enabled = enabled;
		this.$colors = colors;
		this.$text = text;
	}

	@Override

	public final Object invoke(Object p1, Object pCompose, Object p3) {
		int classId = this.$r8$classId;
		ThemeColors colors = this.$colors;
		boolean enabled = this.$enabled;
		TextStyles style = this.$style;
		switch (classId) {
			case 0 -> {
				DesignSystem.DesignSystemScope designSystemScope = (DesignSystem.DesignSystemScope) p1;
				Composer pCompose2 = (Composer) pCompose;
				int changedFlags = (Integer) p3;
				designSystemScope.getClass();
				// The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
				// false, while 0, 1 and 17 give true. When shouldExecute declines, the group is
				// skipped instead of drawn.
				if (pCompose2.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
					TextStyle2 textStyle = style.bodyStyle;
					long color = enabled ? colors.contentPrimary : colors.contentDisabled;
					TextComposable.text(this.$text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, pCompose2, 0, 0, 131066);
				} else {
					pCompose2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default -> {
				DesignSystem.DesignSystemScope designSystemScope = (DesignSystem.DesignSystemScope) p1;
				Composer pCompose2 = (Composer) pCompose;
				int changedFlags = (Integer) p3;
				designSystemScope.getClass();
				if (pCompose2.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
					TextStyle2 textStyle = TextStyle2.copy(style.captionStyle, 0L, 0L, null, null, 0L, null, 0, 0L, new PlatformTextStyle(false), null, 16252927);
					// The caption branch draws in the secondary color, or in its disabled variant
					// when $enabled is false, and passes 2 where the body branch passes 0.
					long color = enabled ? colors.contentSecondary : colors.contentSecondaryDisabled;
					TextComposable.text(this.$text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, textStyle, pCompose2, 0, 384, 126970);
				} else {
					pCompose2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
