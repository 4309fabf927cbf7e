/*
 * Builds the parts of a search bar: an 18-unit clear icon that takes onClick, a 20-unit spinner, a
 * text label and a 20-unit search icon, each tinted with the theme's content color, plus
 * SearchInput, which assembles the field. SearchInput resolves omitted parameters from the
 * defaults mask. It then emits a full-width container 44 units high and places a text field inside
 * it. The field's decoration lambda captures the loading flag, query, callback and placeholder.
 * One remembered FocusHandle is used both by the field's modifier and by a coroutine effect that
 * receives autoFocus.
 */
package com.telmelia.designsystem.components.search;

import androidx.compose.foundation.e;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ArcRenderer;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayouts;
import unnamed.CallActivityUtils;
import unnamed.CallbackRestartBlock;
import unnamed.Callbacks;
import unnamed.CharacterSets;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaContent;
import unnamed.ComposeModifier;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.FieldColors;
import unnamed.FocusHandle;
import unnamed.IconButtons;
import unnamed.IndexedRestartBlock;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.JsonConfigHolder;
import unnamed.LocalValues;
import unnamed.NodeUpdates;
import unnamed.RestartScope;
import unnamed.SearchInputBlock;
import unnamed.SizeModifier;
import unnamed.SolidColorPainter;
import unnamed.StringResources;
import unnamed.TextAppearance;
import unnamed.TextComposable;
import unnamed.TextFieldComposables;
import unnamed.TextRestartBlock;
import unnamed.TextSelectionUtils;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.UiComposer;
import unnamed.ValueAdapter;

public abstract class SearchKt {
    public static final void ClearButton(int changed, UiComposer composer, Function0 onClick) {
        composer.startRestartGroup(-1481141608);
        // Bit 4 marks a new onClick instance, bit 2 the same one.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            androidx.compose.ui.graphics.painter.a painter = Icon.ClearInput.painter(composer);
            String stringResource = StringResources.getStringResource(R.string.content_description_clear_search, composer);
            long tint = themeColors.contentColor;
            // onClick reaches the icon only through e.c on the 18-unit size modifier; nothing else
            // in this function uses the callback.
            IconButtons.Icon(painter, stringResource, e.c(SizeModifier.size(EmptyModifier.INSTANCE, 18.0f), false, null, null, onClick, 15), tint, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackRestartBlock(changed, 21, onClick);
        }
    }

    public static final void LoadingIndicator(int changed, UiComposer composer) {
        composer.startRestartGroup(-791810633);
        // With no parameters, whether the body runs depends only on the caller's changed bits and
        // bit 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ArcRenderer.spinner(SizeModifier.size(EmptyModifier.INSTANCE, 20.0f), ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).contentColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestartBlock(changed, 8);
        }
    }

    public static final void SearchText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(1113391300);
        // Bit 4 marks changed text, bit 2 unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextAppearance bodyRegular = ((TextStyles) composer.consume(JsonConfigHolder.config)).bodyRegular;
            // dirty & 14 forwards only the text's own change bits to Text, whose first argument is
            // that same string.
            TextComposable.Text(text, null, themeColors.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyRegular, composer, dirty & 14, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartBlock(text, changed, 9);
        }
    }

    public static final void SearchIcon(int changed, UiComposer composer) {
        composer.startRestartGroup(98901097);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            androidx.compose.ui.graphics.painter.a painter = Icon.Search.painter(composer);
            String stringResource = StringResources.getStringResource(R.string.content_description_search, composer);
            long tint = themeColors.contentColor;
            IconButtons.Icon(painter, stringResource, SizeModifier.size(EmptyModifier.INSTANCE, 20.0f), tint, composer, 392, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Shares IndexedRestartBlock with LoadingIndicator; only the second argument differs,
            // 9 here against 8 there.
            scope.block = new IndexedRestartBlock(changed, 9);
        }
    }

    public static final void SearchInput(String query, Function1 onQueryChange, ComposeModifier modifier, String placeholder, boolean isLoading, boolean autoFocus, boolean singleLine, FieldColors fieldColors, Callbacks callbacks, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-383736443);
        int dirty;
        // Each parameter owns a three-bit group in dirty: bits the caller already set are kept,
        // otherwise the composer compares the value. For example, query uses mask 6 and stores 4
        // when changed and 2 when equal.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(query) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        // Bit 16 of defaults means isLoading was omitted, so both group bits (8192 | 16384 =
        // 24576) are set without comparing and the body later uses false. Bits 32, 64, 128 and 256
        // do the same for autoFocus, singleLine, fieldColors and callbacks.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(autoFocus) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(fieldColors) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(callbacks) ? 67108864 : 33554432;
        }
        FieldColors fieldColors2;
        Callbacks callbacks2;
        boolean loading2;
        // 38347922 is the sum of the "unchanged" bit of all nine groups (2 + 16 + 128 + ... +
        // 33554432), and the mask adds bit 0, so the body is skipped only when every group reports
        // equal and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            boolean loading = (defaults & 16) != 0 ? false : isLoading;
            if ((defaults & 32) != 0) {
                autoFocus = false;
            }
            if ((defaults & 64) != 0) {
                singleLine = false;
            }
            // Omitted fieldColors and callbacks fall back to their DEFAULT instances.
            fieldColors2 = (defaults & 128) != 0 ? FieldColors.DEFAULT : fieldColors;
            callbacks2 = (defaults & 256) != 0 ? Callbacks.DEFAULT : callbacks;
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles typography = (TextStyles) composer.consume(JsonConfigHolder.config);
            Object instancePck = composer.getInstancePck();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // rememberHolder runs only when the slot is empty; later compositions reuse the stored
            // holder, keeping focus state across recompositions.
            FocusHandle focusHandle = (FocusHandle) (instancePck == empty ? TextSelectionUtils.rememberHolder(composer) : instancePck);
            // The outer container stretches the caller's modifier to full width and fixes its
            // height at 44.
            ComposeModifier height = SizeModifier.height(SizeModifier.fillWidth(modifier, 1.0f), 44.0f);
            IntrinsicMeasurePolicy measurePolicy = BoxLayouts.resolveHandleStyle(ValueAdapter.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compoundKey = composer.getCompoundKey();
            ComposeModifier materialized = b.c(composer, height);
            Function0 nodeFactory = d.b;
            // Emit the container node that hosts the text field
            composer.startReusableNode();
            // The node is created only while inserting; otherwise the existing node is reused and
            // the updates below are applied to it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.updateState(composer, measurePolicy, d.f);
            NodeUpdates.updateState(composer, compoundKey, d.e);
            NodeUpdates.updateState(composer, hashCode, d.g);
            NodeUpdates.recordFunctionChange(composer, d.h_2);
            NodeUpdates.updateState(composer, materialized, d.d);
            // The inner field chains the focusHandle action, full width, a container-colored
            // background with 8-unit rounded corners, then padding of 16 and 8.
            ComposeModifier withPaddingHorizontalVertical = ComposeHelpers.withPaddingHorizontalVertical(BackgroundModifiers.withBackgroundColor(SizeModifier.fillWidth(CallActivityUtils.modifierWithAction(EmptyModifier.INSTANCE, focusHandle), 1.0f), themeColors.containerColor, CornerShapes.allCorners(8.0f)), 16.0f, 8.0f);
            // Mask 16777214 sets every default bit except bit 0, so only the first argument,
            // textColor, overrides subheadlineRegular.
            TextAppearance textStyle = TextAppearance.copy$default(typography.subheadlineRegular, themeColors.textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            SolidColorPainter brush = new SolidColorPainter(themeColors.cursorColor);
            // Copied out of the branch so the restart block below sees the resolved value.
            loading2 = loading;
            // Remembered under key 824382242; it captures loading, query, onQueryChange and
            // placeholder.
            androidx.compose.runtime.internal.a decoration = ConversationUiUtils.rememberComposableLambda(824382242, new ComposeLambdaContent(loading, query, onQueryChange, placeholder, 5), composer);
            // dirty >> 3 moves each bit group down by three bits: mask 3670016 then picks up
            // fieldColors (from bits 22-24) and 29360128 picks up callbacks (from bits 25-27).
            // dirty << 6 lifts singleLine from bits 19-21 into 234881024, and 126 keeps the query
            // and onQueryChange groups in place.
            int shifted = dirty >> 3;
            TextFieldComposables.DrawLabeledTextField(query, onQueryChange, withPaddingHorizontalVertical, false, textStyle, fieldColors2, callbacks2, singleLine, 0, 0, null, null, null, brush, decoration, composer,
                    (dirty & 126) | (3670016 & shifted) | (shifted & 29360128) | (234881024 & (dirty << 6)), 196608, 15896);
            composer.endNode(true);
            Unit unit = Unit.INSTANCE;
            // The masked autoFocus bits equal 131072 only when the composer reported a new value;
            // an omitted autoFocus sets 196608, so it never counts as changed.
            boolean autoFocusChanged = (dirty & 458752) == 131072;
            Object instancePck2 = composer.getInstancePck();
            if (autoFocusChanged || instancePck2 == empty) {
                // The lambda captures autoFocus and the focus holder, and is rebuilt on first
                // composition or when autoFocus changed.
                instancePck2 = new SearchInputKt$SearchInput$2$1(autoFocus, focusHandle, null);
                composer.updateInstance(instancePck2);
            }
            // Keyed on Unit, so the key alone never restarts the effect.
            ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) instancePck2);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's own values are kept so the restart block receives them
            // unchanged.
            fieldColors2 = fieldColors;
            callbacks2 = callbacks;
            loading2 = isLoading;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the resolved values together with the original changed and defaults
            // words.
            scope.block = new SearchInputBlock(query, onQueryChange, modifier, placeholder, loading2, autoFocus, singleLine, fieldColors2, callbacks2, changed, defaults);
        }
    }
}
