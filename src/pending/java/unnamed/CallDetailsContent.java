package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Composable body with two variants. Variant 0 lays the banner out inline. Variant 1 calls
 * AiCallSummaryBanner with the same values.
 */
public final class CallDetailsContent implements Function2 {
    public final int iconResId;
    public final ColorValue modifier;
    public final int variant;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    /**
     * The trailing changed argument is not stored. This overload always selects variant 1.
     */
    public CallDetailsContent(int iconResId, ColorValue modifier, String primaryText, String secondaryText, String tertiaryText, int changed) {
        this.variant = 1;
        this.iconResId = iconResId;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        Composer composer2;
        int variant = this.variant;
        ColorValue colorValue = this.modifier;
        int iconResId = this.iconResId;
        switch (variant) {
            case 0:
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Passes bit 0 of changed and whether bits 0–1 differ from 2. When this returns
                // false, the whole group is skipped.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The tree is Row[Box[Icon], Spacer 12, Column[Row[secondary (weighted),
                    // Spacer 4, tertiary], primary]]. Each node below needs a matching end(true).
                    RowMeasurePolicy rememberValue = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, Alignments.start, composer3, 0);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    LocalValueMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // Every node follows the same order: start, create when inserting or reuse
                    // otherwise, then set measure policy, locals, key hash and finally the
                    // modifier.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(composer3, rememberValue, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer3, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.init(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer3, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    // The resolved colour fills the box with the default corner shape, and 8 of
                    // padding surrounds the icon.
                    Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(Modifier.Companion, ContactFieldComposables.resolveColor(colorValue, composer3), CornerShapes.DEFAULT), 8.0f);
                    composer2 = composer3;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    LocalValueMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    InlineHelpers.setCompositeKeyHash(hashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer2, boxNodeModifier, ComposeUiNode.Companion.getSetModifier());
                    composer = composer2;
                    // The tint is always white, and the content description is the end-call string
                    // whatever iconResId is.
                    IconComposables.icon(PainterResources_androidKt.painterResource(iconResId, composer2, 0), StringResources.stringResource(com.telmelia.R.string.content_description_end_call, composer2), null, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer2), composer, 8, 4);
                    // Closes the icon box.
                    composer.endNode();
                    Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 12.0f));
                    ThemeStyles2 themeStyles2 = ThemeStyleFactory.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalValueMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, themeStyles2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    InlineHelpers.setCompositeKeyHash(hashCode3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    RowMeasurePolicy rememberValue2 = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, Alignments.centerHorizontally, composer, 48);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalValueMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rememberValue2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    InlineHelpers.setCompositeKeyHash(hashCode4, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, innerRowModifier, ComposeUiNode.Companion.getSetModifier());
                    TextStyle textStyle2 = TypographyStyles.labelStyle;
                    // Weight 1 with fill true lets the secondary text take the remaining row
                    // width, keeping the tertiary caption beside it. coerceAtMost(1, MAX_VALUE)
                    // leaves 1.
                    TextComposable.text(this.secondaryText, new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110584);
                    Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 4.0f));
                    TextComposable.text(this.tertiaryText, null, ColorResources.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.captionStyle, composer, 0, 0, 131066);
                    // Closes the inner row, so the primary text goes below it in the column.
                    composer.endNode();
                    TextComposable.text(this.primaryText, null, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyStyle, composer, 0, 0, 131066);
                    // Closes the column and then the outer row. Dropping either call leaves the
                    // groups unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer bannerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Re-enters the banner with changed flags of 1.
                com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsScreenKt.AiCallSummaryBanner(iconResId, colorValue, this.primaryText, this.secondaryText, this.tertiaryText, bannerComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    public CallDetailsContent(int iconResId, ColorValue modifier, String primaryText, String secondaryText, String tertiaryText) {
        this.variant = 0;
        this.modifier = modifier;
        this.iconResId = iconResId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
