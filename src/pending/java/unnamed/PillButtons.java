/*
 * Draws pill-shaped menus with Jetpack Compose. PillButton fills in a default modifier and style
 * and passes a remembered content lambda to PillContainer, which builds a styled scrollable column
 * and runs that content inside it; LabeledPillButton draws one clickable row with an optional icon
 * and a label. Each packs per-argument change state into an int and skips its body when every
 * argument reports unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public abstract class PillButtons {

    /**
     * Used by PillButton in place of style whenever bit 2 of changed1 is set.
     */
    public static final ContextMenuColors pillStyle;

    static {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        WindowSettings windowSettings = androidx.compose.ui.window.d.a;
        SecureFlagPolicy policy1 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy policy2 = SecureFlagPolicy.Inherit;
        pillStyle = new ContextMenuColors(
                ColorUtils.WHITE, ColorUtils.BLACK, ColorUtils.BLACK,
                // Disabled colors use 38% opacity
                ColorUtils.copy(0.38f, 14, ColorUtils.BLACK),
                ColorUtils.copy(0.38f, 14, ColorUtils.BLACK)
        );
    }

    /**
     * Bits 1 and 2 of changed1 request the default modifier and style; onClick is captured in the
     * content lambda.
     */
    public static final void PillButton(
            ComposeModifier modifier,
            ContextMenuColors style,
            Function1 onClick,
            Composer2 composer,
            int changed,
            int changed1
    ) {
        composer.startRestartGroup(-625529233);

        // Slots are three bits each: modifier in bits 1 to 3, style in 4 to 6, onClick in 7 to 9.
        // A defaulted argument sets both low bits of its slot; otherwise the composer sets 4 if
        // changed, 2 if not.
        int mask0;
        if ((changed1 & 1) != 0) {
            mask0 = changed | 6;
        } else {
            mask0 = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        if ((changed1 & 2) != 0) {
            mask0 |= 0x30;
        } else {
            mask0 |= composer.changed(style) ? 32 : 16;
        }

        mask0 |= composer.changedInstance(onClick) ? 256 : 128;

        // mask0 & 0x93 keeps bit 0 and each slot's unchanged bit; it equals 146 = 2 + 16 + 128
        // only when all three report unchanged and bit 0 is clear.
        if (composer.shouldExecute(mask0 & 1, (mask0 & 0x93) != 146)) {
            if ((changed1 & 1) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }

            if ((changed1 & 2) != 0) {
                style = pillStyle;
            }

            // PillContainer takes style before modifier, so the slots swap: << 3 & 0x70 moves
            // modifier's bits to slot 2, >> 3 & 0xe moves style's to slot 1, and 0x180 fills slot
            // 3 for content.
            PillContainer(style, modifier,
                    ConversationUiUtils.rememberComposableLambda(-250345048, new ComposeContentLambda19(onClick, 3, style), composer),
                    composer, mask0 << 3 & 0x70 | (mask0 >> 3 & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }

        // The scope lambda keeps the original arguments and both masks, so defaults are applied
        // again when it runs.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            recomposeScope.block = new ComposeWrapperLambda(
                    modifier, style, onClick, changed, changed1, 11);
        }
    }

    /**
     * Draws a full-width clickable row of an optional icon cell and a label, colored from
     * buttonColors by the textColor flag.
     */
    public static final void LabeledPillButton(
            String inputText, // $drawableLabel
            boolean textColor, // $isEnabled
            ContextMenuColors buttonColors, // $style
            ComposeModifier background, // modifier
            Function3 iconResId,
            Function0 text, // $onClick
            Composer2 composer,
            int changed
    ) {
        composer.startRestartGroup(-2001167027);

        int mask0 = changed;

        // A slot is asked of the composer only when the caller left its two low bits zero. Slots,
        // three bits each from bit 1: inputText, textColor, buttonColors, background, iconResId,
        // text.
        if ((changed & 6) == 0) {
            mask0 |= composer.changed(inputText) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            mask0 |= composer.changedFlag(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask0 |= composer.changed(buttonColors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            mask0 |= composer.changed(background) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            mask0 |= composer.changedInstance(iconResId) ? 16384 : 8192;
        }

        // Testing mask0 equals testing changed here, since no earlier step sets a bit at or above
        // 0x10000.
        if ((mask0 & 0x30000) == 0) {
            mask0 |= composer.changedInstance(text) ? 131072 : 65536;
        }

        // The six unchanged values sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, so this is
        // false only when all six report unchanged and bit 0 is clear.
        if (composer.shouldExecute(mask0 & 1, (mask0 & 0x12493) != 74898)) {
            VerticalAlignment shape = LayoutDefaults.cornerShape;
            ColumnArrangement clickOptions = new ColumnArrangement(
                    LayoutDefaults.defaultTextSize, true, new RippleConfig());

            int mask1 = mask0;
            // mask2 is 1 when textColor's slot is exactly 32 or text's is exactly 131072, the
            // values set for a changed argument.
            int mask2 = ((mask1 & 0x70) == 32) ? 1 : 0;
            mask2 = (((mask1 & 0x70000) == 131072) ? 1 : 0) | mask2;

            Object clickStateHolder = composer.rememberedValue();

            // The click handler is rebuilt only when one of those changed or nothing is
            // remembered; otherwise the stored one is reused.
            if (mask2 != 0 || clickStateHolder == ComposerEmpty.EMPTY) {
                clickStateHolder = new ClickHandler(textColor, 1, text);
                composer.updateRememberedValue(clickStateHolder);
            }

            ComposeModifier modifier = SizeModifier.sizeIn(
                    SizeModifier.fillMaxWidth(
                            androidx.compose.foundation.e.c(
                                    background,
                                    textColor,
                                    inputText,
                                    null,
                                    (Function0) clickStateHolder,
                                    12
                            ),
                            1.0f),
                    112.0f,
                    48.0f,
                    280.0f,
                    48.0f
            );

            float defaultTextSize = LayoutDefaults.defaultTextSize;

            modifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(
                    modifier, defaultTextSize, 0.0f, 2);

            RowMeasurePolicy policy = RememberedValues.rememberValue(
                    clickOptions, shape, composer, 54);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocalMap();
            ComposeModifier combined = androidx.compose.ui.b.c(composer, modifier);

            ComposeNodeDefaults.defaultNodeFactory.getClass();

            composer.startReusableNode();

            // A node is created only while inserting; otherwise the existing one is reused and
            // just its state rewritten.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b);
            } else {
                composer.useNode();
            }

            // Writes the measure policy, composition locals, key hash and combined modifier, each
            // through its own setter.
            UiHelpers7.updateState(composer, policy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, compositionLocals, androidx.compose.ui.node.d.e);
            Integer hash = hashCode;
            UiHelpers7.updateState(composer, hash, androidx.compose.ui.node.d.g);
            Function1 callback = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange(composer, callback);
            Function2 layoutBlock = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState(composer, combined, layoutBlock);

            // Each branch opens and closes its own keyed replace group, keeping group nesting
            // balanced whether or not an icon exists.
            if (iconResId == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);

                float padding = LayoutDefaults.largePadding;
                ComposeModifier cellModifier =
                        SizeModifier.sizeInDefaults(EmptyModifier.INSTANCE, padding, 0.0f, padding, padding, 2);

                IntrinsicMeasurePolicy cellPolicy =
                        TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);

                int cellHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap cellCompositionLocals = composer.currentLocalMap();
                ComposeModifier cellCombined =
                        androidx.compose.ui.b.c(composer, cellModifier);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(androidx.compose.ui.node.d.b);
                } else {
                    composer.useNode();
                }

                UiHelpers7.updateState(composer, cellPolicy, androidx.compose.ui.node.d.f);
                UiHelpers7.updateState(composer, cellCompositionLocals, androidx.compose.ui.node.d.e);
                ComposeNodeHelpers.setCompositeKeyHash(
                        cellHashCode, composer, androidx.compose.ui.node.d.g, composer, callback);
                UiHelpers7.updateState(composer, cellCombined, layoutBlock);

                // true picks the normal icon and text colors, false the disabled ones.
                long spanOrItemIndex = textColor
                        ? buttonColors.iconColor
                        : buttonColors.disabledIconColor;

                long labelValue = spanOrItemIndex;
                iconResId.invoke(new ColorUtils(labelValue), composer, 0);

                // Closes the icon cell node, then its replace group, reverse of opening.
                composer.end(true);
                composer.end(false);
            }

            long variantValue = textColor
                    ? buttonColors.textColor
                    : buttonColors.disabledTextColor;

            int startFlex = LayoutDefaults.defaultLineCount;
            long padStartUnit = LayoutDefaults.headerTextSize;
            FontWeight offsetPx = LayoutDefaults.defaultColor;

            long defaultDivider = LayoutDefaults.titleTextSize;
            long decimalStyle = LayoutDefaults.overlayColor;
            TextStyle2 pillTextDefaults =
                    new TextStyle2(
                            variantValue,
                            padStartUnit,
                            offsetPx,
                            null,
                            null,
                            null,
                            decimalStyle,
                            null,
                            startFlex,
                            defaultDivider,
                            16613240);

            // coerceAtMost(1.0f, Float.MAX_VALUE) is just 1.0f, already below the bound.
            LayoutWeightModifier anchor = new LayoutWeightModifier(
                    RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);

            // Only slot 1 (mask0 & 0xe) is forwarded, since inputText is first here too; 0x180000
            // is fixed.
            UiHelpers3.InlineTextBlock(
                    inputText,
                    anchor,
                    pillTextDefaults,
                    null,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    mask0 & 0xe | 0x180000,
                    952);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();

        // The scope lambda gets the caller's original changed, not mask0, so checks run afresh.
        if (recomposeScope != null) {
            recomposeScope.block = new ButtonContentLambda(
                    inputText, textColor, buttonColors, background,
                    iconResId, text, changed, 3);
        }
    }

    /**
     * Builds a column with elevation, style.backgroundColor, IntrinsicSize.Max, vertical padding
     * and vertical scroll, then runs content inside it with PillContentScope as receiver.
     */
    public static final void PillContainer(
            ContextMenuColors style,
            ComposeModifier modifier,
            androidx.compose.runtime.internal.a content,
            Composer2 composer,
            int changed
    ) {
        composer.startRestartGroup(-527864079);

        int mask = changed;
        // Slots: style bits 1 to 3, modifier 4 to 6, content 7 to 9.
        if ((changed & 6) == 0) {
            mask |= composer.changed(style) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask |= composer.changedInstance(content) ? 256 : 128;
        }

        // Same test as PillButton: 146 means all three unchanged.
        if (composer.shouldExecute(mask & 1, (mask & 0x93) != 146)) {
            VerticalAlignment shape = LayoutDefaults.cornerShape;

            float padding = LayoutDefaults.defaultPadding;

            // Each helper wraps the previous result, so the chain applies in exactly the order
            // written.
            ComposeModifier backgroundModifier =
                    AppUiUtils.withElevation(
                            modifier, 3.0f, CornerShapes.allCorners(4.0f), 28);

            backgroundModifier = UiHelpers2.withBackgroundColor(
                    backgroundModifier,
                    style.backgroundColor,
                    ComposeComponents2.FOCUS_FACTORY);

            backgroundModifier = AppHelpers3.applyIntrinsicSize(
                    backgroundModifier,
                    IntrinsicSize.Max);

            backgroundModifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(
                    backgroundModifier, 0.0f, padding, 1);

            backgroundModifier = ScrollModifiers.verticalScroll(
                    backgroundModifier, ScrollModifiers.rememberScrollState(0, 1, composer), 14);

            // Lifts content's slot, mask 0x380, three places to 0x1c00.
            int borderColor = (mask << 3) & 0x1c00;

            ColumnMeasurePolicy policy = ThemeStyles2.rememberStyle(
                    LayoutDistributor.ALIGN_CENTER,
                    ValueAdapter.START,
                    composer,
                    0);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocalMap();
            ComposeModifier combined = androidx.compose.ui.b.c(composer, backgroundModifier);

            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 applier = androidx.compose.ui.node.d.b;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            UiHelpers7.updateState(composer, policy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, compositionLocals, androidx.compose.ui.node.d.e);
            Integer hash = hashCode;
            UiHelpers7.updateState(composer, hash, androidx.compose.ui.node.d.g);
            Function1 callback = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange(composer, callback);

            Function2 layoutBlock = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState(composer, combined, layoutBlock);

            // 0x1c00 >> 6 is 0x70, slot 2 of content's change value, and 6 fills slot 1; a changed
            // content, 256, becomes 2048, then 32, giving 38.
            Integer mask2 = ((borderColor >> 6) & 0x70) | 6;

            content.invoke(PillContentScope.INSTANCE, composer, mask2);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            recomposeScope.block = new ComposeWrapperLambda(
                    style, modifier, content, changed, 12);
        }
    }
}
