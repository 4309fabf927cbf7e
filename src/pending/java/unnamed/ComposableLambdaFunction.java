/*
 * Adapts a composable lambda to a three-argument function whose body is chosen by kind. Each
 * branch casts p0 to the receiver it expects, p1 to the composer and p2 to the change bitmask. It
 * then asks shouldExecute whether to run or to skip to the group end, and calls the wrapped
 * composable. Kinds 2 and 4 also emit a layout node with a modifier, measure policy, composition
 * locals and key hash, and run the content inside that node. Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaFunction implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 5 each have their own case, and any other value
     * takes the Pair branch.
     */
    public final int kind;
    public final ComposableLambdaImpl composable;

    public ComposableLambdaFunction(ComposableLambdaImpl composable, int kind) {
        this.composable = composable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int bits;
        Function0 nodeFactory;
        switch (this.kind) {
            case 0:
                ColumnContentScope $this$SpecialItemPlaceholder = (ColumnContentScope) p0;
                ComposerHandle $composer = (ComposerHandle) p1;
                int $changed = (Integer) p2;
                // The 6 mask holds the receiver's two-bit state. When it is zero, the composer
                // compares the receiver and records 4 for changed or 2 for unchanged; for example,
                // $changed 0 with an unchanged receiver gives i = 2.
                int i = (6 & $changed) == 0 ? $changed | ($composer.changed($this$SpecialItemPlaceholder) ? 4 : 2) : $changed;
                // Bit 0 is passed as the force flag. The second flag is false only when bits 0, 1
                // and 4 read exactly 18 (bits 1 and 4 set, bit 0 clear), so the i = 2 from the
                // example still executes.
                if (!$composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    bits = 0;
                    // The content gets a new NoOpMarker and zero change bits instead of the
                    // receiver.
                    this.composable.invoke(new NoOpMarker(), $composer, Integer.valueOf(bits));
                    break;
                }
            case 1:
                RowContentScope $this$IconButton = (RowContentScope) p0;
                ComposerHandle $composer2 = (ComposerHandle) p1;
                int $changed2 = (Integer) p2;
                if ((6 & $changed2) == 0) {
                    // With bit 8 set, the receiver is compared by instance through
                    // changedInstance; otherwise it is compared through changed. The result again
                    // sets 4 or 2.
                    $changed2 |= ((8 & $changed2) == 0 ? $composer2.changed($this$IconButton) : $composer2.changedInstance($this$IconButton)) ? 4 : 2;
                }
                if (!$composer2.shouldExecute($changed2 & 1, ($changed2 & 19) != 18)) {
                    $composer2.skipToGroupEnd();
                    break;
                } else {
                    // Only bits 1 to 3 (mask 14) are passed on, so the content sees the receiver's
                    // state without the force bit or bits for other parameters.
                    this.composable.invoke($this$IconButton, $composer2, Integer.valueOf($changed2 & 14));
                    break;
                }
            case 2:
                SizedContentScope child = (SizedContentScope) p0;
                ComposerHandle $composer3 = (ComposerHandle) p1;
                int $changed3 = (Integer) p2;
                if ((6 & $changed3) == 0) {
                    $changed3 |= $composer3.changed(child) ? 4 : 2;
                }
                if (!$composer3.shouldExecute($changed3 & 1, ($changed3 & 19) != 18)) {
                    $composer3.skipToGroupEnd();
                    break;
                } else {
                    // The width is a fraction of the available space scaled by the receiver's
                    // scaleX: scaleX 1.0 gives 0.82, and 0.5 gives 0.41.
                    ComposeModifier modifier = SizeModifier.fractionWidth(EmptyModifier.INSTANCE, child.getScaleX() * 0.82f);
                    IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves.
                    bits = Long.hashCode($composer3.compoundKeyHash);
                    LocalValuesMap currentCompositionLocalMap = $composer3.currentCompositionLocalMap();
                    ComposeModifier materialized = ComposedModifierKt.materializeModifier($composer3, modifier);
                    ComposableLambdaImpl composable = this.composable;
                    nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Order matters here: the node must be created or reused before updateState
                    // applies its setters, and the content runs last so it composes inside this
                    // node. The inserting flag chooses between building a new node from
                    // nodeFactory and reusing the current one.
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(nodeFactory);
                    } else {
                        $composer3.useNode();
                    }
                    UiHelpers7.updateState($composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiHelpers7.updateState($composer3, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiHelpers7.updateState($composer3, bits, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UiHelpers7.recordFunctionChange($composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    UiHelpers7.updateState($composer3, materialized, ComposeUiNode.Companion.getSetModifier());
                    CodeHelpers.invokeComposable(0, composable, $composer3, true);
                    break;
                }
            case 3:
                ModifierFactory modifierFactory = (ModifierFactory) p0;
                ComposerHandle $composer4 = (ComposerHandle) p1;
                int $changed4 = (Integer) p2;
                // The receiver is ignored, so only the force bit and bit 4 decide (masks 17 and
                // 16), and p0 is never compared.
                if (!$composer4.shouldExecute($changed4 & 1, ($changed4 & 17) != 16)) {
                    $composer4.skipToGroupEnd();
                    break;
                } else {
                    bits = 0;
                    // The content takes only the composer and zero change bits.
                    this.composable.invoke($composer4, Integer.valueOf(bits));
                    break;
                }
            case 4:
                ColumnContentScope $this$VerticalScrollableContainer = (ColumnContentScope) p0;
                ComposerHandle $composer5 = (ComposerHandle) p1;
                int $changed5 = (Integer) p2;
                if (!$composer5.shouldExecute($changed5 & 1, ($changed5 & 17) != 16)) {
                    $composer5.skipToGroupEnd();
                    break;
                } else {
                    // Pads the node by 14, 10, 14 and 10, in the order withPaddingEdges takes its
                    // edges.
                    ComposeModifier modifier2 = ComposeHelpers.withPaddingEdges(EmptyModifier.INSTANCE, 14.0f, 10.0f, 14.0f, 10.0f);
                    IntrinsicMeasurePolicy measurePolicy2 = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    bits = Long.hashCode($composer5.compoundKeyHash);
                    LocalValuesMap currentCompositionLocalMap2 = $composer5.currentCompositionLocalMap();
                    ComposeModifier materialized2 = ComposedModifierKt.materializeModifier($composer5, modifier2);
                    ComposableLambdaImpl composable2 = this.composable;
                    nodeFactory = ComposeUiNode.Companion.getConstructor();
                    $composer5.startReusableNode();
                    if ($composer5.inserting) {
                        $composer5.createNode(nodeFactory);
                    } else {
                        $composer5.useNode();
                    }
                    UiHelpers7.updateState($composer5, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiHelpers7.updateState($composer5, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiHelpers7.updateState($composer5, bits, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UiHelpers7.recordFunctionChange($composer5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    UiHelpers7.updateState($composer5, materialized2, ComposeUiNode.Companion.getSetModifier());
                    CodeHelpers.invokeComposable(0, composable2, $composer5, true);
                    break;
                }
            case 5:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) p0;
                ComposerHandle $composer6 = (ComposerHandle) p1;
                int $changed6 = (Integer) p2;
                // This follows the same rule as kind 3: the column receiver is unused, and only
                // bits 0 and 4 matter.
                if (!$composer6.shouldExecute($changed6 & 1, ($changed6 & 17) != 16)) {
                    $composer6.skipToGroupEnd();
                    break;
                } else {
                    bits = 0;
                    this.composable.invoke($composer6, Integer.valueOf(bits));
                    break;
                }
            default:
                Pair pair = (Pair) p0;
                ComposerHandle $composer7 = (ComposerHandle) p1;
                int $changed7 = (Integer) p2;
                if ((6 & $changed7) == 0) {
                    // This uses the same instance-or-value comparison as kind 1, applied to the
                    // Pair.
                    $changed7 |= ((8 & $changed7) == 0 ? $composer7.changed(pair) : $composer7.changedInstance(pair)) ? 4 : 2;
                }
                if (!$composer7.shouldExecute($changed7 & 1, ($changed7 & 19) != 18)) {
                    $composer7.skipToGroupEnd();
                    break;
                } else {
                    // The Pair is split so the content receives its first and second values as
                    // separate arguments, with zero change bits.
                    this.composable.invoke(pair.getFirst(), pair.getSecond(), $composer7, Integer.valueOf(0));
                    break;
                }
        }
        // Every branch returns Unit, whether it ran or skipped, because Function3 must return an
        // object.
        return Unit.INSTANCE;
    }
}
