/*
 * Renders one call-details entry as a Compose function that takes a composer and a changed mask.
 * The variant chosen by the constructor decides the path. Variant 0 builds the layout inline: an
 * outer row holds a colored, padded icon box, a 12-unit spacer and a column, and the column holds
 * a row of secondary and tertiary text above the primary text. Any other variant hands the same
 * five values to AiCallSummaryBanner. The display values are final and are only read after
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class CallDetailsContent implements Function2 {
    public final int iconResId;
    /**
     * Color value that is resolved with the composer into the icon box's background; the banner
     * variant passes it straight on as an argument.
     */
    public final ColorValue modifier;
    /**
     * Branch selector for invoke: 0 emits the layout inline, and any other value delegates to
     * AiCallSummaryBanner.
     */
    public final int variant;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    /**
     * Sets variant 1, so invoke delegates to AiCallSummaryBanner.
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
        UiComposer composer;
        UiComposer composer2;
        int variant = this.variant;
        ColorValue colorValue = this.modifier;
        int iconResId = this.iconResId;
        switch (variant) {
            case 0:
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low two bits of the changed mask tell whether inputs may have changed. When
                // they equal 2, false is passed and shouldExecute may let the composer skip: a
                // mask of 6 gives 6 & 3 = 2, while a mask of 1 gives 1 & 3 = 1 and so passes true.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RowMeasurePolicy rememberValue = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.LEFT, composer3, 0);
                    // The key hash, current composition locals and materialized modifier are read
                    // before the node starts, because they are written into the node right after
                    // it is created or reused.
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalValueMap localMap = composer3.currentLocalMap();
                    ComposeModifier rowModifier = androidx.compose.ui.b.c(composer3, EmptyModifier.INSTANCE);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    composer3.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setValue calls below update its policy,
                    // locals, key hash and modifier.
                    if (composer3.inserting) {
                        composer3.createNode(androidx.compose.ui.node.d.b);
                    } else {
                        composer3.useNode();
                    }
                    UiHelpers7.setValue(composer3, rememberValue, androidx.compose.ui.node.d.f);
                    UiHelpers7.setValue(composer3, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.setValue(composer3, Integer.valueOf(hashCode), androidx.compose.ui.node.d.g);
                    // Runs the node's init step after the key hash is set and before the modifier
                    // is applied.
                    UiHelpers7.applyInit(composer3, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.setValue(composer3, rowModifier, androidx.compose.ui.node.d.d);
                    // Background is applied before padding, so the colored DEFAULT shape covers
                    // the whole box and the icon sits 8 units inside it.
                    ComposeModifier boxModifier = ComposeHelpers.padding(UiHelpers2.background(EmptyModifier.INSTANCE, ContactFieldComposables.resolveColor(colorValue, composer3), CornerShapes.DEFAULT), 8.0f);
                    composer2 = composer3;
                    BoxMeasurePolicy boxPolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap2 = composer2.currentLocalMap();
                    ComposeModifier boxNodeModifier = androidx.compose.ui.b.c(composer2, boxModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(androidx.compose.ui.node.d.b);
                    } else {
                        composer2.useNode();
                    }
                    UiHelpers7.setValue(composer2, boxPolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.setValue(composer2, localMap2, androidx.compose.ui.node.d.e);
                    // Takes the same hash and init keys, d.g and d.h_2, that the outer row passes
                    // to two separate calls.
                    InlineHelpers.setCompositeKeyHash(hashCode2, composer2, androidx.compose.ui.node.d.g, composer2, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.setValue(composer2, boxNodeModifier, androidx.compose.ui.node.d.d);
                    composer = composer2;
                    // Icon drawn from iconResId, tinted locked_white and labelled with the
                    // end-call content description string.
                    IconComposables.icon(Units.painter(iconResId, 0, composer2), UiHelpers6.stringResource(com.telmelia.R.string.content_description_end_call, composer2), null, ComposeUiHelpersKt.colorResource(com.telmelia.R.color.locked_white, composer2), composer, 8, 4);
                    // Closes the icon box. Each startReusableNode needs exactly one end(true), and
                    // the remaining three ends close the inner row, the column and the outer row,
                    // in that order.
                    composer.end(true);
                    // Fixed 12-unit horizontal gap between the icon box and the text column.
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(EmptyModifier.INSTANCE, 12.0f));
                    ThemeStyles2 themeStyles2 = ThemeStyleFactory.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap3 = composer.currentLocalMap();
                    ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.d.b);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.setValue(composer, themeStyles2, androidx.compose.ui.node.d.f);
                    UiHelpers7.setValue(composer, localMap3, androidx.compose.ui.node.d.e);
                    InlineHelpers.setCompositeKeyHash(hashCode3, composer, androidx.compose.ui.node.d.g, composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.setValue(composer, columnModifier, androidx.compose.ui.node.d.d);
                    // Inner row that places the secondary and tertiary text side by side.
                    RowMeasurePolicy rememberValue2 = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.CENTER_HORIZONTAL, composer, 48);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap4 = composer.currentLocalMap();
                    ComposeModifier innerRowModifier = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(androidx.compose.ui.node.d.b);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.setValue(composer, rememberValue2, androidx.compose.ui.node.d.f);
                    UiHelpers7.setValue(composer, localMap4, androidx.compose.ui.node.d.e);
                    InlineHelpers.setCompositeKeyHash(hashCode4, composer, androidx.compose.ui.node.d.g, composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.setValue(composer, innerRowModifier, androidx.compose.ui.node.d.d);
                    TextStyle2 textStyle2 = TypographyStyles.labelStyle;
                    // A weight of 1.0, which coerceAtMost leaves at 1.0, lets the secondary text
                    // take the row width that remains after the 4-unit spacer and the tertiary
                    // text are measured.
                    TextComposable.text(this.secondaryText, new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), ComposeUiHelpersKt.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110584);
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(EmptyModifier.INSTANCE, 4.0f));
                    // Tertiary text in gray_3 caption style, sized to its content and placed last
                    // in the row.
                    TextComposable.text(this.tertiaryText, null, ComposeUiHelpersKt.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.captionStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    // Primary text sits in the column below the inner row, in gray_2 body style.
                    TextComposable.text(this.primaryText, null, ComposeUiHelpersKt.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Taken when the inputs are reported unchanged and skipping is allowed; the
                    // previously emitted group is kept as it is.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer bannerComposer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // Banner path: forwards all five values, with changed flags derived from the
                // constant 1.
                com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsScreenKt.AiCallSummaryBanner(iconResId, colorValue, this.primaryText, this.secondaryText, this.tertiaryText, bannerComposer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0, so invoke builds the row layout inline.
     */
    public CallDetailsContent(int iconResId, ColorValue modifier, String primaryText, String secondaryText, String tertiaryText) {
        this.variant = 0;
        this.modifier = modifier;
        this.iconResId = iconResId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
