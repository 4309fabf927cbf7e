/*
 * Composable body that lays out the AI suggestions sheet for a given ColorScheme argument and
 * composer. An outer full-size node, sized with insets, holds two children. The first is a column
 * whose content follows uiState: a loading view, the suggestion list, or a keyed coroutine effect
 * for the error message. The second is a box aligned bottom-center that passes snackbarHostState
 * to the material3 call. Each node is opened, given its measure policy, locals, key hash and
 * modifier in a fixed order, and then closed with endGroup(true).
 */
package com.telmelia.feature.conversation.ai;

import androidx.compose.material3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BiasAlignment;
import unnamed.CodeHelpers;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.DirectionalFractionElement;
import unnamed.EmptyModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutDistributor;
import unnamed.RowAlignment;
import unnamed.SizeModifier;
import unnamed.StringUtils;
import unnamed.TextSelectionUtils;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;
import unnamed.Composer;
import unnamed.SuggestionsState;
import unnamed.LoadedSuggestions;
import unnamed.DEFAULT_STATE_FLAGS;
import unnamed.MODE_NONE;

public final class AIMessageSuggestionsContent implements Function3 {

    /**
     * Chooses which branch fills the column; null or unknown subtypes throw.
     */
    public final SuggestionsState uiState;
    public final Function1 onItemSelected;
    public final CoroutineScope coroutineScope;
    /**
     * Kept in the remembered effect lambda; if it changes, the lambda is rebuilt.
     */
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
        // Bits under mask 6 clear mean the caller gave no change info, so the composer is asked: 4
        // if colorScheme changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(colorScheme) ? 4 : 2;
        }
        // Example: i=16 with colorScheme unchanged gives 18, and 18&19 is 18, so work may be
        // skipped; if changed, i=20 and 20&19 is 16, so the body runs.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // The same fill-size element sizes both the outer node (with insets) and the inner
            // column.
            DirectionalFractionElement directionalFractionElement = SizeModifier.FILL_MAX_SIZE;
            ComposeModifier withInsets = ComposeHelpers.withInsets(directionalFractionElement, colorScheme);
            BiasAlignment biasAlignment = ValueAdapter.TOP_LEFT;
            IntrinsicMeasurePolicy rememberBoxMeasurePolicy = TextSelectionUtils.resolveHandleStyle(biasAlignment, false);
            // Key hash and locals are read before the node starts, so they belong to the parent's
            // position.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, withInsets);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            // Creates a node on first composition; on recomposition it reuses the existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            // Setters run in order: measure policy, locals, key hash, node changes, then modifier.
            UiHelpers7.updateState(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.updateState(composer, currentCompositionLocalMap, setCompositionLocals);
            Integer compositeKeyHash = Integer.valueOf(hashCode);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.updateState(composer, compositeKeyHash, setCompositeKeyHash);
            Function1 applyNodeChanges = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange(composer, applyNodeChanges);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState(composer, materializedModifier, setModifier);
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier2 = androidx.compose.ui.b.c(composer, directionalFractionElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rememberColumnMeasurePolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap2, setCompositionLocals);
            // Gets the same key-hash setter and apply-change function that the outer node applied
            // directly.
            CodeHelpers.renderWithComposers(hashCode2, composer, setCompositeKeyHash, composer, applyNodeChanges);
            UiHelpers7.updateState(composer, materializedModifier2, setModifier);
            SuggestionsState suggestionsState = this.uiState;
            if (suggestionsState == null) {
                // A null uiState fails with the same error as an unknown subtype.
                throw StringUtils.invalidStateError(-196987910, composer, false);
            }
            if (suggestionsState instanceof MODE_NONE) {
                composer.startReplaceableGroup(-196985868);
                AIMessageSuggestionsComposables.LoadingState(0, composer);
                composer.endGroup(false);
            } else if (!(suggestionsState instanceof LoadedSuggestions)) {
                if (!(suggestionsState instanceof DEFAULT_STATE_FLAGS)) {
                    throw StringUtils.invalidStateError(-196987910, composer, false);
                }
                composer.startReplaceableGroup(-196976055);
                String message = ((DEFAULT_STATE_FLAGS) suggestionsState).message;
                // Non-short-circuit | makes every changed call run each pass, so the composer
                // reads the same slots every time.
                boolean invalid = composer.changedInstance(this.coroutineScope) | composer.changed(this.onRefresh) | composer.changedInstance(suggestionsState);
                Object rememberedValue = composer.rememberedValue();
                // The effect lambda is rebuilt when the scope, onRefresh or the state instance
                // changes, or when nothing is remembered yet.
                if (invalid || rememberedValue == ComposerEmpty.EMPTY_VALUE) {
                    rememberedValue = new AIMessageSuggestionsScreenKt$AIMessageSuggestionsContent$2$1$1$1$1(suggestionsState, this.coroutineScope, this.onRefresh, this.snackbarHostState, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Keyed on message, so the coroutine restarts only when the error text changes.
                ComposeEffects.rememberCoroutineOneKey(composer, message, (Function2) rememberedValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-196983164);
                // Passes the loaded content and onItemSelected through unchanged.
                AIMessageSuggestionsComposables.SuggestionList(((LoadedSuggestions) suggestionsState).content, this.onItemSelected, composer, 0);
                composer.endGroup(false);
            }
            // Closes the column node opened before the state branches.
            composer.endGroup(true);
            RowAlignment rowAlignment = RowAlignment.DEFAULT;
            // The second child of the outer node, placed bottom-center so the snackbar sits along
            // the bottom edge.
            ComposeModifier align = rowAlignment.align(EmptyModifier.INSTANCE, ValueAdapter.BOTTOM_CENTER);
            // Built the same way as the outer node's policy, from the top-left alignment.
            IntrinsicMeasurePolicy rememberBoxMeasurePolicy2 = TextSelectionUtils.resolveHandleStyle(biasAlignment, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier3 = androidx.compose.ui.b.c(composer, align);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rememberBoxMeasurePolicy2, setMeasurePolicy);
            UiHelpers7.updateState(composer, currentCompositionLocalMap3, setCompositionLocals);
            CodeHelpers.renderWithComposers(hashCode3, composer, setCompositeKeyHash, composer, applyNodeChanges);
            UiHelpers7.updateState(composer, materializedModifier3, setModifier);
            androidx.compose.material3.c.d(this.snackbarHostState, null, null, composer, 6, 6);
            // Closes the snackbar box, then the next call closes the outer node, matching the two
            // node starts still open.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer skips to the end of this group.
            composer.skipToGroupEnd();
        }
        // Returns Unit, as the Function3 contract needs a value.
        return Unit.INSTANCE;
    }
}
