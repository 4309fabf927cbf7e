package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Compose content for one ContactAccessDetails item, picked by variant. Variant 0 draws a label
 * column, variant 1 draws the detail text, and any other value draws ContactAccessItem.
 */
public final class ContentLambda4 implements Function2 {
    public final int variant;
    public final ContactAccessDetails item;

    /**
     * This constructor always sets variant 2, so instances made here draw ContactAccessItem
     * whatever variant is passed.
     */
    public ContentLambda4(ContactAccessDetails item, int variant) {
        this.variant = 2;
        this.item = item;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                ((Integer) arg2).intValue();

                ComposeUiUtils3.ContactAccessItem(item, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            Composer $composer = (Composer) arg1;
            int $changed = ((Integer) arg2).intValue();
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // The detail text uses the callout style and the secondary text colour from the
                // current theme.
                String text = item.detail;
                // Text style and colour are read from the composer each time, so a theme change
                // shows up on the next recomposition.
                ThemeHelpers2 calloutRegular = ((TextStyles) $composer.consume(JsonConfigHolder.config)).calloutRegular;
                long textColor = ((ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP)).secondaryText;
                TextComposable.text(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, calloutRegular, $composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }

            $composer.skipToGroupEnd();

            return Unit.INSTANCE;
        }

        Composer $composer = (Composer) arg1;
        int $changed = ((Integer) arg2).intValue();

        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            InsertedValues rememberedValue = RememberedValues.rememberValue(new ColumnArrangement(4f, true, new RippleConfig()), Alignments.start, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ComposedModifierKt.materializeModifier($composer, AmountAssist.AvsKeyboardTypeSide);
            ComposeUiNode.Companion.getClass();

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set($composer, rememberedValue, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set($composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set($composer, detailsModifier, ComposeUiNode.Companion.getSetModifier());

            String label = item.label;
            // coerceAtMost(1f, Float.MAX_VALUE) gives 1f, so the label gets layout weight 1 and
            // takes the remaining width.
            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1f, Float.MAX_VALUE), false);
            ComposeUiUtils3.LabelText(0, 0, $composer, weight, label);

            String sublabel = item.sublabel;

            // A null sublabel draws no second line. Only the label is shown.
            if (sublabel == null) {
                $composer.startReplaceGroup(381673107);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(381673108);
                // The sublabel uses the subheadline style and the same secondary text colour as
                // the detail text.
                ThemeHelpers2 subheadlineRegular = ((TextStyles) $composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                long textColor = ((ThemeColors) $composer.consume(CharacterSets.CHARACTER_MAP)).secondaryText;

                TextComposable.text(sublabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadlineRegular, $composer, 0, 0, 131066);
                $composer.endReplaceGroup();
            }

            $composer.endNode();

            return Unit.INSTANCE;
        } else {
            $composer.skipToGroupEnd();

            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the variant as given: 0 for the label column, 1 for the detail text, and any other
     * value for ContactAccessItem.
     */
    public ContentLambda4(ContactAccessDetails item, int variant, byte marker) {
        this.variant = variant;
        this.item = item;
    }
}
