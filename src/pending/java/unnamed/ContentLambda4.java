/*
 * Compose content lambda that renders one of three parts of a contact-access entry, chosen by
 * variant. Variant 0 emits a layout node built from a remembered ColumnArrangement, holding the
 * weighted label and an optional sublabel. Variant 1 draws item.detail in the calloutRegular style
 * with the secondary text color. Any other variant hands the whole item to
 * ComposeUiUtils3.ContactAccessItem. The two-argument constructor always sets variant to 2, while
 * the three-argument one stores the variant it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ContentLambda4 implements Function2 {
    public final int variant;
    public final ContactAccessDetails item;

    public ContentLambda4(ContactAccessDetails item, int variant) {
        // The variant argument is not read here; this constructor always selects the delegating
        // branch, 2.
        this.variant = 2;
        this.item = item;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                ((Integer) arg2).intValue();

                // Passes a fixed changed value from mixBits(1) instead of forwarding the caller's
                // flags.
                ComposeUiUtils3.ContactAccessItem(item, (Composer) arg1, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }

            Composer $composer = (Composer) arg1;
            int $changed = ((Integer) arg2).intValue();
            // Tests the same low two bits of $changed as the other branch, where 2 means nothing
            // changed, to choose between drawing the text and the else path.
            if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                String text = item.detail;
                // The style and color come from the TextStyles and ThemeColors objects obtained
                // through the composer, so they follow the current theme.
                ThemeHelpers2 calloutRegular = ((TextStyles) $composer.j(JsonConfigHolder.config)).calloutRegular;
                long textColor = ((ThemeColors) $composer.j(CharacterSets.CHARACTER_MAP)).secondaryText;
                TextComposable.StyledText(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, calloutRegular, $composer, 0, 0, 131066);
                return Unit.INSTANCE;
            }

            $composer.X();

            return Unit.INSTANCE;
        }

        Composer $composer = (Composer) arg1;
        int $changed = ((Integer) arg2).intValue();

        if ($composer.U($changed & 1, ($changed & 3) != 2)) {
            InsertedValues rememberedValue = RememberedValues.rememberValue(new ColumnArrangement(4f, true, new RippleConfig()), ValueAdapter.LEFT, $composer, 6);
            // The composer's key hash is folded to an int with Long.hashCode before it is stored
            // on the node.
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.l();
            Modifier detailsModifier = androidx.compose.ui.b.c($composer, AmountAssist.AvsKeyboardTypeSide);
            ComposeNodeDefaults.defaultNodeFactory.getClass();

            Function0 factory = androidx.compose.ui.node.d.b;

            $composer.i0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.r0();
            }

            // Measure policy, composition-local map, key hash and modifier are set on the node in
            // this order, before its children are emitted below.
            UiHelpers7.updateState($composer, rememberedValue, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState($composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState($composer, currentCompositeKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange($composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState($composer, detailsModifier, androidx.compose.ui.node.d.d);

            String label = item.label;
            // coerceAtMost(1f, Float.MAX_VALUE) is simply 1f, so the label gets weight 1 with
            // false as the second argument.
            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1f, Float.MAX_VALUE), false);
            ComposeUiUtils3.LabelText(0, 0, $composer, weight, label);

            String sublabel = item.sublabel;

            // A null sublabel draws nothing. Otherwise it is shown in subheadlineRegular with the
            // secondary text color, and each case uses its own group key.
            if (sublabel == null) {
                $composer.f0(381673107);
                $composer.q(false);
            } else {
                $composer.f0(381673108);
                ThemeHelpers2 subheadlineRegular = ((TextStyles) $composer.j(JsonConfigHolder.config)).subheadlineRegular;
                long textColor = ((ThemeColors) $composer.j(CharacterSets.CHARACTER_MAP)).secondaryText;

                TextComposable.StyledText(sublabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadlineRegular, $composer, 0, 0, 131066);
                $composer.q(false);
            }

            $composer.q(true);

            return Unit.INSTANCE;
        } else {
            $composer.X();

            return Unit.INSTANCE;
        }
    }

    /**
     * The marker byte only separates this signature from the two-argument constructor, and its
     * value is ignored.
     */
    public ContentLambda4(ContactAccessDetails item, int variant, byte marker) {
        this.variant = variant;
        this.item = item;
    }
}
