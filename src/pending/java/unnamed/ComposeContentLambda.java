package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose body is picked by caseIndex. Case 0 reads the long through
 * SizeUnits.width and height. Case 1 passes it on to FormatStyleMapper.
 */
public final class ComposeContentLambda implements Function2 {

	public final int caseIndex;
	public final long backgroundColor;
	public final Object content;

	public ComposeContentLambda(long j, Modifier content) {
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
				Modifier contentModifier = (Modifier) this.content;
				// The low bits of p1 feed shouldSkip. A false result skips the whole group without
				// rendering.
				if (composer.shouldSkip(p1 & 1, (p1 & 3) != 2)) {
					long j = this.backgroundColor;
					// A long equal to this fixed constant takes the plain branch. Any other value
					// sizes the modifier first.
					if (j != 9205357640488583168L) {
						composer.startReplaceGroup(-1244013944);
						contentModifier = SizeModifiers.size(contentModifier, SizeUnits.width(j), SizeUnits.height(j), 0.0f, 0.0f, 12);
						MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ValueAdapter.TOP_CENTER, false);
						int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
						Modifier modifiedContent = ComposedModifierKt.materializeModifier(composer, contentModifier);
						Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
						// Order matters here. The node is started, then created only while
						// inserting or reused otherwise. Its measure policy, locals, key hash and
						// modifier are then set before children render.
						composer.startNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
						NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
						NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
						NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
						NodeUpdater.set(composer, modifiedContent, ComposeUiNode.Companion.getSetModifier());
						ContentRenderer.render(0, 1, composer, null);
						// The two endGroup calls close, in reverse order, what was opened above by
						// startGroup and startNode.
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-1243644858);
						ContentRenderer.render(0, 0, composer, contentModifier);
						composer.endReplaceGroup();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				// Case 1 uses the Integer argument only for the null check done by getClass.
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				FloatSupplier supplier = (FloatSupplier) this.content;
				FormatStyleMapper.render(supplier, this.backgroundColor, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
