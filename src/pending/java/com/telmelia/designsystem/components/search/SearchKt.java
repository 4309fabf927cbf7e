package com.telmelia.designsystem.components.search;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.IconComposables;
import unnamed.Alignments;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.e;
import androidx.compose.ui.focus.FocusRequester;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ArcRenderer;
import unnamed.BackgroundModifiers;
import unnamed.CallActivityUtils;
import unnamed.CallbackRestartBlock;
import unnamed.Callbacks;
import unnamed.CharacterSets;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaContent;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.FieldColors;
import unnamed.IndexedRestartBlock;
import unnamed.JsonConfigHolder;
import unnamed.LocalValues;
import unnamed.NodeUpdates;
import unnamed.SearchInputBlock;
import unnamed.SizeModifiers;
import unnamed.SolidColorPainter;
import unnamed.StringResources;
import unnamed.TextAppearance;
import unnamed.TextComposable;
import unnamed.TextFieldComposables;
import unnamed.TextRestartBlock;
import unnamed.TextSelectionUtils;
import unnamed.TextStyles;
import unnamed.ThemeColors;

public abstract class SearchKt {
    public static final void ClearButton(int changed, Composer composer, Function0 onClick) {
        composer.startRestartGroup(-1481141608);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        // Skips only when not forced and the callback slot reports "unchanged".
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            androidx.compose.ui.graphics.painter.a painter = Icon.ClearInput.painter(composer);
            String stringResource = StringResources.stringResource(R.string.content_description_clear_search, composer);
            long tint = themeColors.contentColor;
            // onClick is attached to the 18-unit icon's modifier, so the tap target is the icon
            // itself.
            IconComposables.icon(painter, stringResource, e.c(SizeModifiers.size(Modifier.Companion, 18.0f), false, null, null, onClick, 15), tint, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackRestartBlock(changed, 21, onClick));
        }
    }

    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-791810633);
        // There are no parameters, so any nonzero flag value forces the body to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ArcRenderer.spinner(SizeModifiers.size(Modifier.Companion, 20.0f), ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).contentColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartBlock(changed, 8));
        }
    }

    public static final void SearchText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1113391300);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextAppearance bodyRegular = ((TextStyles) composer.consume(JsonConfigHolder.config)).bodyRegular;
            // dirty & 14 forwards only the text slot's change bits, letting Text skip when the
            // string is equal.
            TextComposable.text(text, null, themeColors.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyRegular, composer, dirty & 14, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartBlock(text, changed, 9));
        }
    }

    public static final void SearchIcon(int changed, Composer composer) {
        composer.startRestartGroup(98901097);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            androidx.compose.ui.graphics.painter.a painter = Icon.Search.painter(composer);
            String stringResource = StringResources.stringResource(R.string.content_description_search, composer);
            long tint = themeColors.contentColor;
            IconComposables.icon(painter, stringResource, SizeModifiers.size(Modifier.Companion, 20.0f), tint, composer, 392, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartBlock(changed, 9));
        }
    }

    public static final void SearchInput(String query, Function1 onQueryChange, Modifier modifier, String placeholder, boolean isLoading, boolean autoFocus, boolean singleLine, FieldColors fieldColors, Callbacks callbacks, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-383736443);
        int dirty;
        // Each parameter owns a bit slot. When the caller already filled a slot, no comparison is
        // made here.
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
        // A defaulted parameter gets both bits of its slot (16384 | 8192 = 24576) and is never
        // compared.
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
        // The mask covers the force bit and every slot's "unchanged" bit. The body is skipped only
        // when every slot reports unchanged and nothing forces a run.
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            // Defaults are loading false, autoFocus false, singleLine false, and the DEFAULT
            // colors and callbacks.
            boolean loading = (defaults & 16) != 0 ? false : isLoading;
            if ((defaults & 32) != 0) {
                autoFocus = false;
            }
            if ((defaults & 64) != 0) {
                singleLine = false;
            }
            fieldColors2 = (defaults & 128) != 0 ? FieldColors.DEFAULT : fieldColors;
            callbacks2 = (defaults & 256) != 0 ? Callbacks.DEFAULT : callbacks;
            ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles typography = (TextStyles) composer.consume(JsonConfigHolder.config);
            Object instancePck = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus handle is created only on first composition, so one instance lives across
            // recompositions and is shared with the autofocus effect.
            FocusRequester focusHandle = (FocusRequester) (instancePck == empty ? TextSelectionUtils.rememberHolder(composer) : instancePck);
            // The container always fills the width and is fixed at 44 units tall, whatever the
            // caller's modifier says.
            Modifier height = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues compoundKey = composer.getCompoundKey();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, height);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the container node that hosts the text field
            composer.startReusableNode();
            // Create the node on first insertion. Otherwise reuse the existing one so field state
            // is not lost.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters run on every pass but apply only when the value differs from the
            // node's current one.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, compoundKey, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The focus handle goes on the inner field, which gets an 8-unit rounded background
            // and 16 horizontal by 8 vertical padding.
            Modifier withPaddingHorizontalVertical = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(CallActivityUtils.modifierWithAction(Modifier.Companion, focusHandle), 1.0f), themeColors.containerColor, CornerShapes.allCorners(8.0f)), 16.0f, 8.0f);
            // Only the text color is overridden. The remaining style comes from
            // subheadlineRegular.
            TextAppearance textStyle = TextAppearance.copy$default(typography.subheadlineRegular, themeColors.textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            SolidColorPainter brush = new SolidColorPainter(themeColors.cursorColor);
            loading2 = loading;
            // The decoration captures loading, query, onQueryChange and placeholder, so it must be
            // rebuilt from current values each pass.
            ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(824382242, true, new ComposeLambdaContent(loading, query, onQueryChange, placeholder, 5), composer, 0);
            // Flags are shifted so each forwarded parameter's change bits line up with its slot in
            // the callee's flags.
            int shifted = dirty >> 3;
            TextFieldComposables.DrawLabeledTextField(query, onQueryChange, withPaddingHorizontalVertical, false, textStyle, fieldColors2, callbacks2, singleLine, 0, 0, null, null, null, brush, decoration, composer,
                    (dirty & 126) | (3670016 & shifted) | (shifted & 29360128) | (234881024 & (dirty << 6)), 196608, 15896);
            composer.endNode(true);
            Unit unit = Unit.INSTANCE;
            // True only when the autoFocus slot reports "changed" (131072 within its 458752 mask).
            boolean autoFocusChanged = (dirty & 458752) == 131072;
            Object instancePck2 = composer.rememberedValue();
            if (autoFocusChanged || instancePck2 == empty) {
                instancePck2 = SearchInputClearFocusKt.searchAutoFocusEffect(autoFocus, focusHandle);
                composer.updateRememberedValue(instancePck2);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) instancePck2, composer, 6);
        } else {
            composer.skipToGroupEnd();
            // On skip, the raw arguments are kept so the restart block sees what the caller
            // passed.
            fieldColors2 = fieldColors;
            callbacks2 = callbacks;
            loading2 = isLoading;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed along unchanged so defaulted parameters resolve the same way on
            // restart.
            scope.updateScope(new SearchInputBlock(query, onQueryChange, modifier, placeholder, loading2, autoFocus, singleLine, fieldColors2, callbacks2, changed, defaults));
        }
    }
}
