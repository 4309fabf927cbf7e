package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.designsystem.components.list.TextWeight;
import com.telmelia.designsystem.components.list.TitlePrefix;
import com.telmelia.designsystem.components.list.TrailingContentPlacement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda for one list row; invoke takes the item scope, the composer and the
 * changed-flags integer, in that order.
 */
public final class ListItemRowContent implements Function3 {
    public final ListItemColors itemStyle;
    public final String label;
    public final Modifier leadingModifier;
    public final Modifier trailingModifier;
    public final boolean showIcon;
    public final boolean checked;
    public final Function0 onClick;
    public final ComposableLambda iconContent;
    public final Function2 subtitleContent;
    public final ItemList title;
    public final TitlePrefix titlePrefix;
    public final TextWeight titleWeight;
    public final long titleColor;
    public final String caption;
    public final TextStyles typography;
    public final Function2 suffixContent;
    public final TrailingContentPlacement trailingPlacement;
    public final TextWeight captionWeight;
    public final AnnotatedText supportingText;
    public final long supportingColor;
    public final Function2 trailingContent;

    public ListItemRowContent(ListItemColors itemStyle, String label, Modifier leadingModifier, Modifier trailingModifier, boolean showIcon, boolean checked, Function0 onClick, ComposableLambda iconContent, Function2 subtitleContent, ItemList title, TitlePrefix titlePrefix, TextWeight titleWeight, long titleColor, String caption, TextStyles typography, Function2 suffixContent, TrailingContentPlacement trailingPlacement, TextWeight captionWeight, AnnotatedText supportingText, long supportingColor, Function2 trailingContent) {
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
        Composer composer = (Composer) obj2;
        // The 0 boxed here is handed to every child lambda as its changed flags, so children get
        // no hint that their inputs are unchanged.
        int intValue = (Integer) obj3;
        Integer num = 0;
        itemScope.getClass();
        // The body runs unless the flags say nothing changed; otherwise skipToGroupEnd keeps the
        // previous output for this group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ListItemColors colors = this.itemStyle;
            long containerColor = colors.containerColor;
            UiShape rectangleShape = UiShapes.rectangle;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierQ = BackgroundModifiers.background(modifierCompanion, containerColor, rectangleShape);
            // Modifier order follows whether a label is set: with a label the leading modifier
            // goes first, without one the trailing modifier does, and then() keeps that order.
            Modifier modifierG = this.label != null ? this.leadingModifier.then(this.trailingModifier) : this.trailingModifier.then(this.leadingModifier);
            // Horizontal padding of 4 goes inside the container background, so the background
            // still fills the full row width.
            Modifier modifierM = PaddingModifiers.padding(modifierQ.then(modifierG), 4.0f, 0.0f, 2);
            boolean showIcon = this.showIcon;
            boolean checked = this.checked;
            // A checked row with an icon gets a rounded highlight behind it
            Modifier modifierPadded = PaddingModifiers.padding(showIcon && checked ? BackgroundModifiers.background(modifierM, colors.selectedContainerColor, CornerShapes.allCorners(6.0f)) : modifierM, 16.0f, 12.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The outer row starts at the left edge and centres its children vertically.
            RowMeasurePolicy measurePolicyRememberValue = RememberedValues.rememberValue(LayoutArrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierPadded);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same order: start, then create or reuse, then set
            // measure policy, locals, key hash and modifier. Every start needs a matching
            // end(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, measurePolicyRememberValue, setMeasurePolicy);
            Function2 setLocalValueMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localValueMap, setLocalValueMap);
            Integer boxedHashCode = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedHashCode, setCompositeKeyHash);
            Function1 compositeKeyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, compositeKeyHashUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, modifierC, setModifier);
            ComposableLambda iconContent = this.iconContent;
            Function0 function02;
            // The icon becomes selectable only when it is shown and a click handler exists;
            // otherwise it is drawn with no click handling. The two replace-group keys keep each
            // branch's remembered state apart.
            if (showIcon && (function02 = this.onClick) != null) {
                composer.startReplaceGroup(-1584068496);
                BillingCommands.selectable(checked, function02, null, null, iconContent, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1583861416);
                iconContent.invoke(composer, num);
                composer.endReplaceGroup();
            }
            // A fixed 14 wide gap separates the icon from the text column.
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 14.0f));
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // The text column takes all width the icon and gap leave free.
            Modifier weightedModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            // The column stacks its two rows 2 apart.
            MeasurePolicyResult measurePolicyResultRememberStyle = ColumnKt.columnMeasurePolicy(new ColumnArrangement(2.0f, true, new RippleConfig()), Alignments.start, composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localValueMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicyResultRememberStyle, setMeasurePolicy);
            NodeUpdater.set(composer, localValueMap2, setLocalValueMap);
            NodeUpdater.set(composer, hashCode1, setCompositeKeyHash);
            NodeUpdater.reconcile(composer, compositeKeyHashUpdater);
            NodeUpdater.set(composer, modifierC2, setModifier);
            // First row: optional subtitle, title and optional caption, 6 apart and centred
            // vertically.
            RowMeasurePolicy measurePolicyRememberValue2 = RememberedValues.rememberValue(new ColumnArrangement(6.0f, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localValueMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicyRememberValue2, setMeasurePolicy);
            NodeUpdater.set(composer, localValueMap3, setLocalValueMap);
            NodeUpdater.set(composer, hashCode2, setCompositeKeyHash);
            NodeUpdater.reconcile(composer, compositeKeyHashUpdater);
            NodeUpdater.set(composer, modifierC3, setModifier);
            Function2 function2 = this.subtitleContent;
            // Both branches open a group, even the empty one, so the group layout is the same
            // whether or not the content is present.
            if (function2 != null) {
                composer.startReplaceGroup(-1072477596);
                function2.invoke(composer, num);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(1112932893);
                composer.endReplaceGroup();
            }
            // The title gets weight 1 so it takes the free width and pushes the caption to the end
            // of the row.
            ConversationUtils.PrefixedLabel(this.title, this.titlePrefix, this.titleWeight, this.titleColor, rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
            String str = this.caption;
            TextStyles typographyStyles = this.typography;
            if (str != null) {
                composer.startReplaceGroup(1113282636);
                TextStyleSpec captionStyle = typographyStyles.captionStyle;
                TextComposable.text(str, null, colors.captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0, 24576, 114682);
                Unit unit2 = Unit.INSTANCE;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1113282635);
                composer.endReplaceGroup();
            }
            // Closes the first row only; the column and the outer row stay open.
            composer.endNode();
            // Second row: optional suffix, supporting text and optional trailing content, 4 apart.
            RowMeasurePolicy measurePolicyRememberValue3 = RememberedValues.rememberValue(new ColumnArrangement(4.0f, true, new RippleConfig()), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localValueMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicyRememberValue3, setMeasurePolicy);
            NodeUpdater.set(composer, localValueMap4, setLocalValueMap);
            NodeUpdater.set(composer, hashCode3, setCompositeKeyHash);
            NodeUpdater.reconcile(composer, compositeKeyHashUpdater);
            NodeUpdater.set(composer, modifierC4, setModifier);
            Function2 function22 = this.suffixContent;
            if (function22 != null) {
                composer.startReplaceGroup(1310096507);
                function22.invoke(composer, num);
                composer.endReplaceGroup();
                Unit unit3 = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(1958286054);
                composer.endReplaceGroup();
            }
            TrailingContentPlacement trailingContentPlacement = TrailingContentPlacement.End;
            TrailingContentPlacement trailingContentPlacement2 = this.trailingPlacement;
            Modifier supportingModifier;
            // With End placement the supporting text takes the free width, which pushes trailing
            // content to the far edge. With any other placement it takes only the width it needs.
            if (trailingContentPlacement2 == trailingContentPlacement) {
                supportingModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            } else {
                supportingModifier = modifierCompanion;
            }
            // Ordinals 0, 1 and 2 map to regular, medium and bold. Any other ordinal takes the
            // no-match path, and the method returns null without drawing the rest.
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
                // Inline trailing content sits in a top-start box with weight 1 and fill off, so
                // the box may take up to the weighted share but no more than the content needs.
                if (trailingContentPlacement2 == TrailingContentPlacement.Inline) {
                    composer.startReplaceGroup(1959112670);
                    Modifier modifier2A = rowScope.weight(modifierCompanion, 1.0f, false);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalValueMap localValueMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC5 = ComposedModifierKt.materializeModifier(composer, modifier2A);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, localValueMap5, setLocalValueMap);
                    NodeUpdater.set(composer, hashCode4, setCompositeKeyHash);
                    NodeUpdater.reconcile(composer, compositeKeyHashUpdater);
                    NodeUpdater.set(composer, modifierC5, setModifier);
                    function23.invoke(composer, num);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1959352486);
                    function23.invoke(composer, num);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1959444463);
                composer.endReplaceGroup();
            }
            // Three nodes are still open at this point: the second row, the column and the outer
            // row.
            TextHelpers.saveBooleans(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
