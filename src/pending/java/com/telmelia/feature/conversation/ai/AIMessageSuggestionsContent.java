package com.telmelia.feature.conversation.ai;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PaddingModifiers;

import androidx.compose.runtime.EffectsKt;

import unnamed.Alignments;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.BiasAlignment;
import unnamed.CodeHelpers;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicy;
import unnamed.DirectionalFractionElement;
import unnamed.LayoutDistributor;
import unnamed.RowAlignment;
import unnamed.SizeModifiers;
import unnamed.CodeHelpers;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers7;
import unnamed.SuggestionsState;
import unnamed.LoadedSuggestions;
import unnamed.DEFAULT_STATE_FLAGS;
import unnamed.MODE_NONE;

/**
 * Sheet body that takes the color scheme, the composer and the change flags. It lays out the
 * state-specific content with a bottom-centred snackbar area over it.
 */
public final class AIMessageSuggestionsContent implements Function3 {

    public final SuggestionsState uiState;
    public final Function1 onItemSelected;
    public final CoroutineScope coroutineScope;
    public final Function0 onRefresh;
    public final i0 snackbarHostState;

    public AIMessageSuggestionsContent(SuggestionsState uiState, Function1 onItemSelected, CoroutineScope coroutineScope, Function0 onRefresh, i0 snackbarHostState) {
        this.uiState = uiState;
        this.onItemSelected = onItemSelected;
        this.coroutineScope = coroutineScope;
        this.onRefresh = onRefresh;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColorScheme colorScheme = (ColorScheme) p1;
        Composer composer = (Composer) p2;
        int i = (Integer) p3;
        colorScheme.getClass();
        // Bits 1 and 2 of the flags are zero when the caller has not said whether colorScheme
        // changed. The composer is asked, and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(colorScheme) ? 4 : 2;
        }
        // (i & 19) == 18 means colorScheme is known unchanged. With i = 18 the body is skipped
        // unless i & 1 forces it.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            DirectionalFractionElement directionalFractionElement = SizeModifiers.FILL_MAX_SIZE;
            Modifier withInsets = PaddingModifiers.padding(directionalFractionElement, colorScheme);
            BiasAlignment biasAlignment = Alignments.topStart;
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            // The key hash and local map are read before the node is started. This matches the
            // order in which they are applied to it.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, withInsets);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentCompositionLocalMap, setCompositionLocals);
            Integer compositeKeyHash = Integer.valueOf(hashCode);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyNodeChanges = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNodeChanges);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, setModifier);
            // Column inside the full-size box. It is closed by the endGroup(true) after the state
            // branches.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, directionalFractionElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberColumnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap2, setCompositionLocals);
            NodeUpdater.set(composer, hashCode2, setCompositeKeyHash);
            NodeUpdater.reconcile(composer, applyNodeChanges);
            NodeUpdater.set(composer, materializedModifier2, setModifier);
            SuggestionsState suggestionsState = this.uiState;
            // A null state and any unrecognised subtype both end in the same error.
            if (suggestionsState == null) {
                throw CodeHelpers.noWhenBranchMatched(-196987910, composer, false);
            }
            // Each state gets its own replaceable group key. Switching state then replaces that
            // slot instead of reusing the previous branch's content.
            if (suggestionsState instanceof MODE_NONE) {
                composer.startReplaceableGroup(-196985868);
                AIMessageSuggestionsComposables.LoadingState(0, composer);
                composer.endReplaceGroup();
            } else if (!(suggestionsState instanceof LoadedSuggestions)) {
                if (!(suggestionsState instanceof DEFAULT_STATE_FLAGS)) {
                    throw CodeHelpers.noWhenBranchMatched(-196987910, composer, false);
                }
                composer.startReplaceableGroup(-196976055);
                String message = ((DEFAULT_STATE_FLAGS) suggestionsState).message;
                // Non-short-circuit | makes every changed() check run, so the composer's recorded
                // values stay in step on each pass.
                boolean invalid = composer.changedInstance(this.coroutineScope) | composer.changed(this.onRefresh) | composer.changedInstance(suggestionsState);
                Object rememberedValue = composer.rememberedValue();
                // EMPTY_VALUE marks the first composition, when nothing has been remembered yet.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new AIMessageSuggestionsScreenKt$AIMessageSuggestionsContent$2$1$1$1$1(suggestionsState, this.coroutineScope, this.onRefresh, this.snackbarHostState, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The effect is keyed on the message, so a new message cancels the running block
                // and starts it again.
                EffectsKt.LaunchedEffect(message, (Function2) rememberedValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-196983164);
                AIMessageSuggestionsComposables.SuggestionList(((LoadedSuggestions) suggestionsState).content, this.onItemSelected, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            RowAlignment rowAlignment = RowAlignment.DEFAULT;
            // Second box, aligned to the bottom centre of the outer full-size box, so it overlays
            // the content.
            Modifier align = rowAlignment.align(Modifier.Companion, Alignments.bottomCenter);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, align);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxMeasurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap3, setCompositionLocals);
            NodeUpdater.set(composer, hashCode3, setCompositeKeyHash);
            NodeUpdater.reconcile(composer, applyNodeChanges);
            NodeUpdater.set(composer, materializedModifier3, setModifier);
            androidx.compose.material3.c.d(this.snackbarHostState, null, null, composer, 6, 6);
            // The first endGroup closes the bottom box and the second closes the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
