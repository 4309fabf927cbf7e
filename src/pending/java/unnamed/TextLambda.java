/*
 * Composable lambda with two behaviours chosen by caseIndex. Case 0 draws itemIndex as text in the
 * nanoBold9 style; any other value renders the page at itemIndex of a list through
 * MultiModeHandler.PARSER_NINE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function3 {

	public final int caseIndex;
	public final int itemIndex;

	/**
	 * Arguments come as (itemIndex, caseIndex), the reverse of the field order.
	 */
	public TextLambda(int i, int i2) {
		this.caseIndex = i2;
		this.itemIndex = i;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.caseIndex) {
			case 0:
				ModifierFactory composable = (ModifierFactory) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				composable.getClass();
				// Text is drawn only when shouldSkip returns true for the changed bits; otherwise
				// the earlier output is kept.
				if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
					TextComposable.render(
                            String.valueOf(this.itemIndex),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TypographyStyles.nanoBold9, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				List pages = (List) obj;
				Composer composer2 = (Composer) obj2;
				((Integer) obj3).getClass();
				MultiModeHandler multiModeHandler = MultiModeHandler.PARSER_NINE;
				// itemIndex must be within pages, or get throws IndexOutOfBoundsException.
				PageData pageData = (PageData) pages.get(this.itemIndex);
				Function1 inspectorInfo = androidx.compose.ui.platform.r.a;
				ComposeLambdaDispatcher2 layerBlock = new ComposeLambdaDispatcher2(pageData, 6);
				multiModeHandler.render(0.0F, 3072, 0L, composer2, androidx.compose.ui.b.a(EmptyModifier.INSTANCE, inspectorInfo, layerBlock));
				return Unit.INSTANCE;
		}
	}
}
