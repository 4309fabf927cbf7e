/*
 * Composable body of a list item row, called by the composer with a scope, the composer and change
 * flags. It emits an outer row with an icon (selectable when possible), a spacer of 14 and a
 * weighted column. The column holds one row with subtitle, title and caption, and a second row
 * with suffix, supporting text and trailing content. Each optional slot opens a replace group with
 * its own key even when the slot is empty, so groups keep stable positions. The constructor only
 * copies the captured values, and invoke reads them on every run.
 */
package unnamed;

import com.telmelia.designsystem.components.list.TextWeight;
import com.telmelia.designsystem.components.list.TitlePrefix;
import com.telmelia.designsystem.components.list.TrailingContentPlacement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListItemRowContent implements Function3 {
    /**
     * Supplies the container, selected-container and caption colors that invoke reads.
     */
    public final ListItemColors itemStyle;
    public final String label;
    public final UiModifier leadingModifier;
    public final UiModifier trailingModifier;
    public final boolean showIcon;
    /**
     * Passed to selectable as the selected value; together with showIcon it also turns on the
     * rounded highlight.
     */
    public final boolean checked;
    /**
     * The icon becomes selectable only when this is non-null and showIcon is true.
     */
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.a iconContent;
    public final Function2 subtitleContent;
    public final ItemList title;
    public final TitlePrefix titlePrefix;
    public final TextWeight titleWeight;
    public final long titleColor;
    /**
     * Shown after the title in the first inner row when non-null.
     */
    public final String caption;
    public final TextStyles typography;
    public final Function2 suffixContent;
    /**
     * End gives the supporting text the remaining width; Inline wraps the trailing content in its
     * own weighted box.
     */
    public final TrailingContentPlacement trailingPlacement;
    /**
     * Despite its name, this picks the style of supportingText, not of caption.
     */
    public final TextWeight captionWeight;
    public final AnnotatedText supportingText;
    public final long supportingColor;
    public final Function2 trailingContent;

    public ListItemRowContent(ListItemColors itemStyle, String label, UiModifier leadingModifier, UiModifier trailingModifier, boolean showIcon, boolean checked, Function0 onClick, androidx.compose.runtime.internal.a iconContent, Function2 subtitleContent, ItemList title, TitlePrefix titlePrefix, TextWeight titleWeight, long titleColor, String caption, TextStyles typography, Function2 suffixContent, TrailingContentPlacement trailingPlacement, TextWeight captionWeight, AnnotatedText supportingText, long supportingColor, Function2 trailingContent) {
        this.itemStyle = itemStyle;
        this.label = label;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.showIcon = showIcon;
        this.checked = checked;
        this.onClick = onClick;
        this.iconContent = iconContent;
        this.subtitleContent = subtitleContent;
        this.title = title;
        this.titlePrefix = titlePrefix;
        this.titleWeight = titleWeight;
        this.titleColor = titleColor;
        this.caption = caption;
        this.typography = typography;
        this.suffixContent = suffixContent;
        this.trailingPlacement = trailingPlacement;
        this.captionWeight = captionWeight;
        this.supportingText = supportingText;
        this.supportingColor = supportingColor;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int intValue = (Integer) obj3;
        // Passed as the integer argument to every nested content lambda.
        Integer num = 0;
        itemScope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives
        // false, 17 gives true. When shouldExecute returns false, the whole body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ListItemColors colors = this.itemStyle;
            long containerColor = colors.containerColor;
            UiShape rectangleShape = UiShapes.rectangle;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier modifierQ = BackgroundModifiers.background(modifierCompanion, containerColor, rectangleShape);
            // A non-null label puts leadingModifier before trailingModifier; otherwise the order
            // flips, and the order matters because modifiers apply in chain order.
            UiModifier modifierG = this.label != null ? this.leadingModifier.then(this.trailingModifier) : this.trailingModifier.then(this.leadingModifier);
            UiModifier modifierM = ComposeHelpers.withPaddingHorizontalVerticalDefaults(modifierQ.then(modifierG), 4.0f, 0.0f, 2);
            boolean showIcon = this.showIcon;
            boolean checked = this.checked;
            // A checked row with an icon gets a rounded highlight behind it
            UiModifier modifierPadded = ComposeHelpers.withPaddingHorizontalVertical(showIcon && checked ? BackgroundModifiers.background(modifierM, colors.selectedContainerColor, CornerShapes.allCorners(6.0f)) : modifierM, 16.0f, 12.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Outer row: arranged from the start, children centered vertically.
            RowMeasurePolicy measurePolicyRememberValue = RememberedValues.rememberValue(LayoutArrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValueMap = composer.currentLocalMap();
            UiModifier modifierC = androidx.compose.ui.b.c(composer, modifierPadded);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function0 = androidx.compose.ui.node.d.b;
            // Node emission order: open a reusable node, create it on first insertion or reuse the
            // existing one on recomposition, then update the measure policy, local values,
            // composite key hash and modifier. Every node below repeats this sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.updateState(composer, measurePolicyRememberValue, setMeasurePolicy);
            Function2 setLocalValueMap = androidx.compose.ui.node.d.e;
            NodeUpdater.updateState(composer, localValueMap, setLocalValueMap);
            Integer boxedHashCode = hashCode;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdater.updateState(composer, boxedHashCode, setCompositeKeyHash);
            Function1 compositeKeyHashUpdater = androidx.compose.ui.node.d.h_2;
            NodeUpdater.applyUpdate(composer, compositeKeyHashUpdater);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdater.updateState(composer, modifierC, setModifier);
            androidx.compose.runtime.internal.a iconContent = this.iconContent;
            Function0 function02;
            // onClick is read only when showIcon is true. The two branches use distinct group keys
            // so the composer can tell which one ran.
            if (showIcon && (function02 = this.onClick) != null) {
                composer.startReplaceGroup(-1584068496);
                BillingCommands.selectable(checked, function02, null, null, iconContent, composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1583861416);
                iconContent.invoke(composer, num);
                composer.end(false);
            }
            // Fixed gap of 14 between the icon and the text column.
            SpacerComposable.spacer(composer, ModifierFactory.width(modifierCompanion, 14.0f));
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // Weight 1 with fill true lets the column take all width left after the icon and the
            // spacer.
            UiModifier weightedModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            // Column that stacks its two rows 2 apart, aligned to the start.
            MeasurePolicyResult measurePolicyResultRememberStyle = ColumnPolicies.columnMeasurePolicy(new ColumnArrangement(2.0f, true, new RippleConfig()), Alignments.start, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValueMap2 = composer.currentLocalMap();
            UiModifier modifierC2 = androidx.compose.ui.b.c(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateState(composer, measurePolicyResultRememberStyle, setMeasurePolicy);
            NodeUpdater.updateState(composer, localValueMap2, setLocalValueMap);
            // Does in one call the two key-hash steps that the outer row performs separately.
            CompositeKeyHelper.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, compositeKeyHashUpdater);
            NodeUpdater.updateState(composer, modifierC2, setModifier);
            // First inner row: subtitle, title and caption, 6 apart and centered vertically.
            RowMeasurePolicy measurePolicyRememberValue2 = RememberedValues.rememberValue(new ColumnArrangement(6.0f, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValueMap3 = composer.currentLocalMap();
            UiModifier modifierC3 = androidx.compose.ui.b.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateState(composer, measurePolicyRememberValue2, setMeasurePolicy);
            NodeUpdater.updateState(composer, localValueMap3, setLocalValueMap);
            CompositeKeyHelper.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, compositeKeyHashUpdater);
            NodeUpdater.updateState(composer, modifierC3, setModifier);
            Function2 function2 = this.subtitleContent;
            // The empty replace groups in the else branches keep the group structure the same
            // whether or not the slot is set.
            if (function2 != null) {
                composer.startReplaceGroup(-1072477596);
                function2.invoke(composer, num);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(1112932893);
                composer.end(false);
            }
            // The title gets weight 1, so the caption sits after the remaining width.
            ConversationUtils.PrefixedLabel(this.title, this.titlePrefix, this.titleWeight, this.titleColor, rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
            String str = this.caption;
            TextStyles typographyStyles = this.typography;
            if (str != null) {
                composer.startReplaceGroup(1113282636);
                TextStyleSpec captionStyle = typographyStyles.captionStyle;
                // The caption uses captionColor from itemStyle and captionStyle from typography.
                TextComposable.text(str, null, colors.captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0, 24576, 114682);
                Unit unit2 = Unit.INSTANCE;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1113282635);
                composer.end(false);
            }
            // Closes the first inner row node; the column stays open.
            composer.end(true);
            // Second inner row: suffix, supporting text and trailing content, 4 apart.
            RowMeasurePolicy measurePolicyRememberValue3 = RememberedValues.rememberValue(new ColumnArrangement(4.0f, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValueMap4 = composer.currentLocalMap();
            UiModifier modifierC4 = androidx.compose.ui.b.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateState(composer, measurePolicyRememberValue3, setMeasurePolicy);
            NodeUpdater.updateState(composer, localValueMap4, setLocalValueMap);
            CompositeKeyHelper.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, compositeKeyHashUpdater);
            NodeUpdater.updateState(composer, modifierC4, setModifier);
            Function2 function22 = this.suffixContent;
            if (function22 != null) {
                composer.startReplaceGroup(1310096507);
                function22.invoke(composer, num);
                composer.end(false);
                Unit unit3 = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(1958286054);
                composer.end(false);
            }
            TrailingContentPlacement trailingContentPlacement = TrailingContentPlacement.End;
            TrailingContentPlacement trailingContentPlacement2 = this.trailingPlacement;
            UiModifier supportingModifier;
            // With End, the supporting text takes the remaining width; any other placement leaves
            // it unweighted.
            if (trailingContentPlacement2 == trailingContentPlacement) {
                supportingModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            } else {
                supportingModifier = modifierCompanion;
            }
            // Ordinal 0 selects regularStyle, 1 selects mediumStyle and 2 selects boldStyle; any
            // other ordinal goes to noWhenBranchMatched.
            int iOrdinal = this.captionWeight.ordinal();
            TextStyleSpec textStyle22;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        KotlinErrors.noWhenBranchMatched();
                        return null;
                    }
                    textStyle22 = typographyStyles.boldStyle;
                } else {
                    textStyle22 = typographyStyles.mediumStyle;
                }
            } else {
                textStyle22 = typographyStyles.regularStyle;
            }
            TextComposable.annotatedText(this.supportingText, supportingModifier, this.supportingColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, textStyle22, composer, 0, 24960, 241656);
            Function2 function23 = this.trailingContent;
            if (function23 != null) {
                composer.startReplaceGroup(1959028350);
                // Inline wraps the trailing content in a top-start box weighted 1 without fill;
                // any other placement calls it directly in the row.
                if (trailingContentPlacement2 == TrailingContentPlacement.Inline) {
                    composer.startReplaceGroup(1959112670);
                    UiModifier modifier2A = rowScope.weight(modifierCompanion, 1.0f, false);
                    BoxMeasurePolicy boxMeasurePolicy = TextSelectionUtils.resolveHandleStyle(Alignments.topStart, false);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValueMap5 = composer.currentLocalMap();
                    UiModifier modifierC5 = androidx.compose.ui.b.c(composer, modifier2A);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.updateState(composer, boxMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.updateState(composer, localValueMap5, setLocalValueMap);
                    CompositeKeyHelper.setCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer, compositeKeyHashUpdater);
                    NodeUpdater.updateState(composer, modifierC5, setModifier);
                    function23.invoke(composer, num);
                    // end(true) closes the box node, and end(false) closes the Inline group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1959352486);
                    function23.invoke(composer, num);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1959444463);
                composer.end(false);
            }
            // At this point the second inner row, the column and the outer row are still open.
            TextHelpers.saveBooleans(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
