/*
 * Composable content lambda with two behaviours selected by caseIndex, which each constructor
 * fixes. Case 0 lays out a ComposeModifier, sized from backgroundColor when that value differs
 * from a fixed constant. Case 1 hands a FloatSupplier and backgroundColor to
 * FormatStyleMapper.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

	public final int caseIndex;
	public final long backgroundColor;
	public final Object content;

	public ComposeContentLambda(long j, ComposeModifier content) {
		this.caseIndex = 0;
		this.backgroundColor = j;
		this.content = content;
	}

	public ComposeContentLambda(FloatSupplier supplier, long j, int i) {
		this.caseIndex = 1;
		this.content = supplier;
		this.backgroundColor = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.caseIndex) {
			case 0:
				Composer composer = (Composer) obj;
				int p1 = (Integer) obj2;
				ComposeModifier contentModifier = (ComposeModifier) this.content;
				// Work runs only when shouldSkip returns true for the low changed bits; otherwise
				// skipToGroupEnd keeps the output of the previous composition.
				if (composer.shouldSkip(p1 & 1, (p1 & 3) != 2)) {
					long j = this.backgroundColor;
					if (j != 9205357640488583168L) {
						// The two branches open groups with different keys, so switching between
						// sized and unsized content replaces slots rather than reusing them.
						composer.startGroup(-1244013944);
						contentModifier = SizeModifier.sized(contentModifier, SizeUnits.width(j), SizeUnits.height(j), 0.0f, 0.0f, 12);
						IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_CENTER, false);
						int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
						ComposeModifier modifiedContent = androidx.compose.ui.b.c(composer, contentModifier);
						Function0 nodeFactory = androidx.compose.ui.node.d.b;
						// A new node is created only while inserting. On recomposition the
						// existing node is reused, and the updates below then set its policy,
						// locals, key hash and modifier.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
						ComposerUpdater.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
						ComposerUpdater.updateState(composer, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.d.g);
						ComposerUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
						ComposerUpdater.updateState(composer, modifiedContent, androidx.compose.ui.node.d.d);
						ContentRenderer.render(0, 1, composer, null);
						// Closes the node and then the keyed group, the reverse of the order in
						// which they were opened.
						composer.endGroup(true);
						composer.endGroup(false);
					} else {
						composer.startGroup(-1243644858);
						ContentRenderer.render(0, 0, composer, contentModifier);
						composer.endGroup(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				FloatSupplier supplier = (FloatSupplier) this.content;
				FormatStyleMapper.render(supplier, this.backgroundColor, composer2, ComposeHelpers2.mixBits(1));
				return Unit.INSTANCE;
		}
	}
}
