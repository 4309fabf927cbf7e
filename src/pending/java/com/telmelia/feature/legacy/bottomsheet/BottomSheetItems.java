/*
 * Compose UI for bottom-sheet rows. BottomSheetContent places a surface whose content lambda holds
 * the sheet state and the click callback. SelectableItem draws an optional emoji, a title with an
 * optional subtitle, and a check mark when selected. SimpleItem draws an optional icon, a title
 * and an optional subtitle, and switches every colour to the theme's destructive colour when the
 * item is destructive. Each function uses the composer's changed bitmask to skip work when its
 * inputs are unchanged. Each also remembers its click action and registers a restart block that
 * carries its arguments.
 */
package com.telmelia.feature.legacy.bottomsheet;

import androidx.compose.ui.graphics.painter.Painter;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.Alignments;
import unnamed.AppTextStyle;
import unnamed.Arrangements;
import unnamed.BottomSheetLambda;
import unnamed.BottomSheetState;
import unnamed.ColorLocals;
import unnamed.ColorResources;
import unnamed.ColorUtils;
import unnamed.ColumnMeasurePolicies;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeUpdates;
import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import unnamed.ContentRestartLambda;
import unnamed.DelegatingAction;
import unnamed.IconComposable;
import unnamed.LayoutWeightModifier;
import unnamed.LocalValuesMap;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.ProvidableLocal;
import unnamed.RestartScope;
import unnamed.RowMeasurePolicies;
import unnamed.RowMeasurePolicy;
import unnamed.SpacerComposable;
import unnamed.StringBuilders;
import unnamed.SurfaceComposables;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.TypographyLocals;
import unnamed.UiHelpers;
import unnamed.Units;

public abstract class BottomSheetItems {
    public static final void BottomSheetContent(final BottomSheetState state, final Function1 function1, ComposeModifier modifier, ComposerHandle composer, final int changed) {
        composer.startRestartGroup(-1290038871);
        // Each parameter owns a 3-bit slot in the mask. Value 4 means changed and 2 means same, so
        // slots sit at bits 1–3 for state and 4–6 for function1, and 384 fills the third slot.
        // Example: state and callback both unchanged gives 2|16|384 = 402.
        int maskedChanged = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(function1) ? 32 : 16) | 384;
        boolean isMasked = true;
        int maskValue = maskedChanged & 1;
        // Mask 147 keeps bit 0 and the "same" bit of each slot. With 402 from the example, 402 &
        // 147 = 146, so the body may be skipped. If state changed (4|16|384 = 404), the result is
        // 144 and the body runs.
        if ((maskedChanged & 147) == 146) {
            isMasked = false;
        }

        if (composer.shouldExecute(maskValue, isMasked)) {
            SurfaceComposables.surface(null, ComposableLambdas.rememberLambda(-1868130159, new BottomSheetLambda(state, function1), composer), composer, 48, 1);
            // After the surface is emitted, the modifier variable is reset to the companion, and
            // that value is stored in the restart block.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope's
        // block keeps the arguments and the caller's original changed bits.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestartLambda(state, function1, modifier, changed, 14);
        }
    }

    public static final void SelectableItem(final BottomSheetItem.Selectable item, final Function1 function1, ComposerHandle composer, final int changed) {
        composer.startRestartGroup(-1995797266);
        // Slots as in BottomSheetContent: item uses bits 1–3 (4 changed, 2 same) and function1
        // uses bits 4–6 (32 changed, 16 same).
        int maskedChanged = changed | (composer.changedInstance(item) ? 4 : 2);

        maskedChanged |= (composer.changedInstance(function1) ? 32 : 16);
        boolean isMasked = true;
        int maskValue = maskedChanged & 1;
        // Mask 19 keeps bit 0 and the two "same" bits. Example: item same (2) and callback same
        // (16) gives 18, so the row may be skipped. A changed item (4|16 = 20) gives 16, so the
        // row runs.
        if ((maskedChanged & 19) == 18) {
            isMasked = false;
        }

        if (composer.shouldExecute(maskValue, isMasked)) {
            ModifierCompanion rowModifier = ModifierCompanion.INSTANCE;
            ComposeModifier modifier = ModifierFactory.fillMaxWidth(rowModifier, 1.0f);
            boolean rememberFlag = false;
            int mask = maskedChanged & 112;
            // True when the callback's slot, masked by 112, reads 32, meaning the caller marked
            // function1 changed.
            boolean flag = mask == 32;
            // The item is treated as changed when its slot reads 4; when it does not,
            // changedInstance gives a second check.
            if ((maskedChanged & 14) == 4 || composer.changedInstance(item)) {
                rememberFlag = true;
            }

            rememberFlag |= flag;
            // The click action is rebuilt only when the item or the callback changed.
            Object lambdaValue = composer.rememberedValue();
            if (rememberFlag || lambdaValue == ComposerEmpty.EMPTY) {
                // The action keeps both function1 and the item, so it is replaced whenever either
                // one changes. This keeps a stale item out of the callback.
                lambdaValue = new DelegatingAction(25, function1, item);
                composer.updateRememberedValue(lambdaValue);
            }

            modifier = androidx.compose.foundation.e.c(modifier, false, null, null, (Function0) lambdaValue, 15);
            // Symmetric padding of 20 and 16 around the full-width row.
            modifier = ComposeHelpers.paddingSymmetric(modifier, 20.0f, 16.0f);

            // The row lays out children from the start and centres them vertically; the emoji, the
            // text column and the check mark line up on one axis.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);

            // The composite key hash is folded from long to int, the form the node's key-hash
            // setter below receives.
            int affinity = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap context = composer.currentLocalMap();
            ComposeModifier composed = androidx.compose.ui.b.c(composer, modifier);

            Function0 factoryValue = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            // When the composer is inserting, a new layout node is created from the factory. On
            // recomposition the existing node is reused, and the setters below update only what
            // changed.
            if (composer.inserting) {
                composer.createNode(factoryValue);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers.updateState(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers.updateState(composer, context, setLocalMap);
            Integer keyHash = affinity;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers.updateState(composer, keyHash, setKeyHash);
            Function1 applyNode = androidx.compose.ui.node.d.h_2;
            UiHelpers.runUpdate(composer, applyNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers.updateState(composer, composed, setModifier);

            String textValue = item.emoji;
            // Null and non-null emoji use separate replace-group keys, so switching between them
            // replaces the slot content instead of reusing it.
            if (textValue == null) {
                composer.startReplaceGroup(1456520963);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1456520964);
                long textSize = Units.sp(20);
                // The emoji is drawn at 20 sp inside a 24-unit box, followed by a 16-unit spacer
                // before the text column.
                TextComposable.text(textValue, ModifierFactory.size(rowModifier, 24.0f), 0L, textSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261100);
                SpacerComposable.spacer(composer, ModifierFactory.width(rowModifier, 16.0f));
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }

            // coerceAtMost leaves 1.0 as is because it is below Float.MAX_VALUE. The text column
            // therefore takes weight 1.0 with fill enabled and uses the row width left over beside
            // the emoji and check mark.
            LayoutWeightModifier weightModifier = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);

            affinity = Long.hashCode(composer.compoundKeyHash);
            context = composer.currentLocalMap();
            composed = androidx.compose.ui.b.c(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factoryValue);
            } else {
                composer.useNode();
            }

            UiHelpers.updateState(composer, columnPolicy, setMeasurePolicy);
            UiHelpers.updateState(composer, context, setLocalMap);
            // Unlike the row above, the column sets its key hash and runs the apply step through
            // one helper call that takes both setters.
            ComposeNodeUpdates.setCompositeKeyHash(affinity, composer, setKeyHash, composer, applyNode);
            UiHelpers.updateState(composer, composed, setModifier);

            String titleText = item.title;

            ProvidableLocal config = TypographyLocals.TYPOGRAPHY;

            // Typography and colours come from composition locals, so the row follows whichever
            // theme encloses it.
            AppTextStyle titleStyle = ((TextStyles) composer.consume(config)).subheadlineRegular;
            ProvidableLocal colors = ColorLocals.COLORS;
            TextComposable.text(titleText, null, ((ThemeColors) composer.consume(colors)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitleText = item.subtitle;
            // As with the emoji, the two subtitle branches have distinct group keys so a subtitle
            // appearing or disappearing is handled as a replacement.
            if (subtitleText == null) {
                composer.startReplaceGroup(1523541292);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1523541293);
                AppTextStyle subtitleStyle = ((TextStyles) composer.consume(config)).caption2Regular;

                long subtitleColor = ((ThemeColors) composer.consume(colors)).textSecondary;
                TextComposable.text(subtitleText, ComposeHelpers.paddingDefault(rowModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }

            // Closes the text column node; the check mark that follows becomes the row's last
            // child, pushed to the trailing edge by the column's weight.
            composer.end(true);
            if (item.isSelected) {
                composer.startReplaceGroup(1457411222);
                Painter iconPainter = Icon.CheckMark.painter(composer);
                // The check mark uses textPrimary at 0.9 alpha, sized 20 with description
                // "Selected icon".
                long tint = ColorUtils.copyWithAlpha(0.9f, 14, ((ThemeColors) composer.consume(colors)).textPrimary);
                IconComposable.icon(iconPainter, "Selected icon", ModifierFactory.size(rowModifier, 20.0f), tint, composer, 440, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1457661392);
                composer.end(false);
            }

            // Closes the row node opened before the emoji.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block stores the item, callback and original changed bits so the row can be
            // recomposed with the same inputs.
            scopeUpdate.block = new BottomSheetLambda(item, function1, changed, 13);
        }
    }

    public static final void SimpleItem(final BottomSheetItem.Simple item, final Function1 function1, ComposerHandle composer, final int changed) {
        composer.startRestartGroup(1932006894);
        // Same slot layout as SelectableItem: bits 1–3 for item and 4–6 for function1, with 4 or
        // 32 meaning changed and 2 or 16 meaning same.
        int maskedChanged = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16);

        boolean isMasked = true;
        int maskValue = maskedChanged & 1;
        // Example: both inputs unchanged gives 2|16 = 18, and 18 & 19 = 18, so the body may be
        // skipped. A changed callback (2|32 = 34) gives 2, so it runs.
        if ((maskedChanged & 19) == 18) {
            isMasked = false;
        }

        if (composer.shouldExecute(maskValue, isMasked)) {
            ModifierCompanion rowModifier = ModifierCompanion.INSTANCE;
            ComposeModifier modifier = ModifierFactory.fillMaxWidth(rowModifier, 1.0f);

            int mask = maskedChanged & 112;
            // Despite its name, this flag decides whether the remembered click action is rebuilt.
            // It is true when the callback slot reads 32, or when the item slot reads 4 or
            // changedInstance reports a new item.
            boolean isClickable = mask == 32;
            if ((maskedChanged & 14) == 4 || composer.changedInstance(item)) {
                isClickable = true;
            }

            // The click action is rebuilt only when the item or the callback changed.
            Object lambdaValue = composer.rememberedValue();
            if (isClickable || lambdaValue == ComposerEmpty.EMPTY) {
                // The action holds function1 and the item, so a new item or callback yields a new
                // action instead of one that reports an old item.
                lambdaValue = new DelegatingAction(26, function1, item);
                composer.updateRememberedValue(lambdaValue);
            }

            modifier = androidx.compose.foundation.e.c(modifier, false, null, null, (Function0) lambdaValue, 15);
            modifier = ComposeHelpers.paddingSymmetric(modifier, 20.0f, 16.0f);

            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);

            int affinity = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap context = composer.currentLocalMap();
            ComposeModifier composable = androidx.compose.ui.b.c(composer, modifier);

            Function0 factoryValue = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factoryValue);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers.updateState(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers.updateState(composer, context, setLocalMap);
            Integer keyHash = affinity;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers.updateState(composer, keyHash, setKeyHash);
            Function1 applyNode = androidx.compose.ui.node.d.h_2;
            UiHelpers.runUpdate(composer, applyNode);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers.updateState(composer, composable, setModifier);

            Number iconRes = item.iconRes;
            boolean isDestructive = item.isDestructive;
            // Without an icon resource, the row has no icon and no spacer, and the title starts at
            // the padded edge.
            if (iconRes == null) {
                composer.startReplaceGroup(984322958);
                composer.end(false);
            } else {
                composer.startReplaceGroup(984322959);
                Painter iconPainter = Units.painterResource(iconRes.intValue(), 0, composer);
                // The icon's content description is the title followed by " icon".
                String contentDescription = StringBuilders.concat(item.title, " icon");

                long iconTint;
                // For destructive items the theme's destructive colour replaces the icon's own
                // tint resource; otherwise iconTintRes is resolved through colorResource.
                if (isDestructive) {
                    composer.startReplaceGroup(-1185164331);
                    iconTint = ((ThemeColors) composer.consume(ColorLocals.COLORS)).destructive;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1185078306);
                    iconTint = ColorResources.colorResource(item.iconTintRes, composer);
                    composer.end(false);
                }

                IconComposable.icon(iconPainter, contentDescription, ModifierFactory.size(rowModifier, 24.0f), iconTint, composer, 392, 0);
                // The icon is followed by a 14-unit spacer, narrower than the 16 used after an
                // emoji in SelectableItem.
                SpacerComposable.spacer(composer, ModifierFactory.width(rowModifier, 14.0f));
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }

            // Weight 1.0 with fill lets the text column take the rest of the row beside the icon.
            LayoutWeightModifier weightModifier = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            affinity = Long.hashCode(composer.compoundKeyHash);
            context = composer.currentLocalMap();
            composable = androidx.compose.ui.b.c(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factoryValue);
            } else {
                composer.useNode();
            }

            UiHelpers.updateState(composer, columnPolicy, setMeasurePolicy);
            UiHelpers.updateState(composer, context, setLocalMap);
            ComposeNodeUpdates.setCompositeKeyHash(affinity, composer, setKeyHash, composer, applyNode);
            UiHelpers.updateState(composer, composable, setModifier);

            String labelText = item.title;
            ProvidableLocal config = TypographyLocals.TYPOGRAPHY;
            AppTextStyle labelStyle = ((TextStyles) composer.consume(config)).subheadlineRegular;

            long labelColor;
            // The destructive flag is read once above and reused here and for the subtitle, so the
            // icon, label and subtitle always share the same colour mode.
            if (isDestructive) {
                composer.startReplaceGroup(1794255273);
                labelColor = ((ThemeColors) composer.consume(ColorLocals.COLORS)).destructive;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1794341205);
                labelColor = ((ThemeColors) composer.consume(ColorLocals.COLORS)).textPrimary;
                composer.end(false);
            }

            TextComposable.text(labelText, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            String subtitleText = item.subtitle;
            if (subtitleText == null) {
                composer.startReplaceGroup(1794466692);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1794466693);
                long subtitleColor;
                AppTextStyle subtitleStyle = ((TextStyles) composer.consume(config)).caption2Regular;
                // A destructive subtitle uses the destructive colour rather than textSecondary, so
                // it matches the label.
                if (isDestructive) {
                    composer.startReplaceGroup(755634719);
                    subtitleColor = ((ThemeColors) composer.consume(ColorLocals.COLORS)).destructive;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(755728649);
                    subtitleColor = ((ThemeColors) composer.consume(ColorLocals.COLORS)).textSecondary;
                    composer.end(false);
                }

                TextComposable.text(subtitleText, ComposeHelpers.paddingDefault(rowModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }

            // The first end closes the text column and the second closes the row. SimpleItem has
            // no trailing element, so they come back to back.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps this row's arguments and original changed bits so the scope
            // can run it again.
            scopeUpdate.block = new BottomSheetLambda(item, function1, changed, 14);
        }
    }
}
