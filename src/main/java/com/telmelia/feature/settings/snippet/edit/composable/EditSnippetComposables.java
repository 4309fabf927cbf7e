/*
 * Draws the snippet edit sheet in Compose. EditSnippetActions places a sheet scaffold whose top
 * bar has close, the title and a debounced save; its body is EditSnippetContent, padded by the
 * scaffold's padding values. EditSnippetContent emits a Box holding a Column and a bottom-centred
 * snackbar host. The Column holds the title, description, name and message fields, a share row and
 * an optional delete button. The host shows state.message and then calls onMessageShown. Both
 * functions compute per-parameter change bits, skip when nothing changed, and register a lambda
 * that reruns them with the same arguments.
 */
package com.telmelia.feature.settings.snippet.edit.composable;

import unnamed.NodeUpdater;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Alignments;
import unnamed.Arrangements;
import androidx.compose.ui.Alignment;
import unnamed.CharacterSets;
import unnamed.AppColorsKt;
import unnamed.ClickHandlers;
import unnamed.DebouncedClickHandler;
import unnamed.EditSnippetState;
import unnamed.FilterContent;
import unnamed.FilterSheetRetry;
import unnamed.HostStateFactory;
import unnamed.ImeAction;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.SheetScaffold;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.ThemeColors;

public abstract class EditSnippetComposables {
    /**
     * flags carries the caller's change bits, three per parameter in declaration order; modifier
     * is applied only to the outer Box.
     */
    public static final void EditSnippetContent(final EditSnippetState editSnippetState, final Function1<? super String, Unit> onNameChange, final Function1<? super String, Unit> onMessageChange, final Function0<Unit> onShareClick, final Function0<Unit> onDeleteClick, final Function0<Unit> onMessageShown, Modifier modifier, Composer composer, final int flags) {
        composer.startRestartGroup(-636336588);
        // Each parameter adds a "changed" pattern (4 shifted into its three-bit slot) or a "same"
        // pattern (2 shifted). For example, editSnippetState contributes 4 or 2, and onNameChange
        // 32 or 16.
        int dirty = flags | (composer.changed(editSnippetState) ? 4 : 2) | (composer.changedInstance(onNameChange) ? 32 : 16) | (composer.changedInstance(onMessageChange) ? 256 : 128) | (composer.changedInstance(onShareClick) ? 2048 : 1024) | (composer.changedInstance(onDeleteClick) ? 16384 : 8192) | (composer.changedInstance(onMessageShown) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // With all seven slots reading "same", the masked value is 2+16+128+1024+8192+65536+524288
        // = 599186, and with bit 0 clear the body may be skipped; any "changed" slot makes the
        // value differ.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The debounced handlers are remembered without keys, so each keeps the onShareClick
            // or onDeleteClick it was built with for as long as this slot lives.
            Object shareHandlerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shareHandlerValue == empty) {
                shareHandlerValue = ClickHandlers.debounce(onShareClick);
                composer.updateRememberedValue(shareHandlerValue);
            }
            final DebouncedClickHandler shareClickHandler = (DebouncedClickHandler) shareHandlerValue;
            Object deleteHandlerValue = composer.rememberedValue();
            if (deleteHandlerValue == empty) {
                deleteHandlerValue = ClickHandlers.debounce(onDeleteClick);
                composer.updateRememberedValue(deleteHandlerValue);
            }
            final DebouncedClickHandler deleteClickHandler = (DebouncedClickHandler) deleteHandlerValue;
            // Colours and text styles are read from composition locals supplied higher in the
            // tree.
            ThemeColors colors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(AppColorsKt.getLocalTextStyles());
            Object hostStateValue = composer.rememberedValue();
            // An empty slot gets a host state from HostStateFactory.create, which receives the
            // composer; otherwise the stored instance is reused.
            final SnackbarHostState hostState = (SnackbarHostState) (hostStateValue == empty ? HostStateFactory.create(composer) : hostStateValue);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // This scope is passed to launchSnackbar when a message arrives.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Emits the outer Box as a layout node: it is created on first insertion or reused
            // afterwards, then receives its measure policy, composition locals, key hash and
            // modifier. The Column and the snackbar Box repeat the same steps, and each
            // startReusableNode is closed by a matching endNode further down.
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxKeyHashValue, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The Column gets a plain Modifier, so the caller's modifier affects only the outer
            // Box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, columnModifier, setModifier);
            String title = editSnippetState.title;
            TextStyle titleStyle = textStyles.title;
            long titleColor = colors.textPrimary;
            TextComposable.text(title, PaddingModifiers.padding(modifierCompanion, 20.0f, 16.0f, 20.0f, 0.0f, 8), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            String description = StringResources.stringResource(R.string.edit_snippet_description, composer);
            TextStyle bodyStyle = textStyles.body;
            long descriptionColor = colors.textPrimary;
            TextComposable.text(description, PaddingModifiers.padding(modifierCompanion, 20.0f, 8.0f, 20.0f, 0.0f, 8), descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
            String name = editSnippetState.snippetName;
            String nameLabel = StringResources.stringResource(R.string.name, composer);
            Modifier nameModifier = PaddingModifiers.padding(modifierCompanion, 20.0f, 16.0f, 20.0f, 0.0f, 8);
            ImeAction imeAction = ImeAction.DEFAULT;
            // dirty << 3 & 0x380 moves onNameChange's bits from its own slot (0x70) into
            // textField's third-parameter slot (0x380). The message field below can use dirty &
            // 0x380 as-is, because onMessageChange already sits in that slot.
            FilterSheetRetry.textField(name, nameLabel, onNameChange, nameModifier, false, false, imeAction, composer, dirty << 3 & 0x380 | 0x1b0000, 16);
            FilterSheetRetry.textField(editSnippetState.snippetMessage, StringResources.stringResource(R.string.message, composer), onMessageChange, PaddingModifiers.padding(modifierCompanion, 20.0f, 0.0f, 2), false, false, imeAction, composer, dirty & 0x380 | 0x1b0c00, 16);
            String shareLabel = StringResources.stringResource(R.string.share, composer);
            String shareOption = editSnippetState.shareValue;
            // The wrapper is cached once and forwards to the debounced handler, so taps reach
            // onShareClick only through the debounce.
            Object shareClick = composer.rememberedValue();
            if (shareClick == empty) {
                shareClick = (Function0<Unit>) () -> {
                    shareClickHandler.onClick();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(shareClick);
            }
            FilterContent.optionRow(shareLabel, shareOption, (Function0) shareClick, PaddingModifiers.padding(modifierCompanion, 0.0f, 24.0f, 0.0f, 0.0f, 13), null, false, composer, 3456, 48);
            String shareDescription = StringResources.stringResource(R.string.edit_snippet_share_description, composer);
            TextStyle captionStyle = textStyles.caption;
            long captionColor = colors.textSecondary;
            TextComposable.text(shareDescription, PaddingModifiers.padding(modifierCompanion, 20.0f, 16.0f, 20.0f, 0.0f, 8), captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131064);
            // Each branch opens a replace group with its own key, so the slot table tells the two
            // shapes apart; the empty else group keeps the structure balanced.
            if (editSnippetState.isDeleteVisible) {
                composer.startReplaceGroup(1987989860);
                Object deleteClick = composer.rememberedValue();
                if (deleteClick == empty) {
                    deleteClick = (Function0<Unit>) () -> {
                        deleteClickHandler.onClick();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(deleteClick);
                }
                // The button's label: "Delete" in the theme's error colour.
                Function3<RowScope, Composer, Integer, Unit> deleteLabel = (rowScope, labelComposer, labelChanged) -> {
                    if (labelComposer.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                        TextComposable.text(StringResources.stringResource(R.string.delete, labelComposer), null, colors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.body, labelComposer, 0, 0, 131066);
                    } else {
                        labelComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                };
                // The label is a remembered composable lambda, so the button gets the same content
                // instance across recompositions; it reads colors and textStyles from this
                // composition.
                ButtonKt.TextButton((Function0) deleteClick, PaddingModifiers.padding(modifierCompanion, 8.0f, 40.0f, 0.0f, 0.0f, 12), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1589662112, true, deleteLabel, composer, 54), composer, 805306422, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1988487658);
                composer.endReplaceGroup();
            }
            // Closes the Column. The next Box is a sibling inside the outer Box, aligned to its
            // bottom centre, so the snackbar overlays the form.
            composer.endNode();
            Alignment hostAlignment = Alignments.bottomCenter;
            Modifier hostBoxModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, hostAlignment);
            MeasurePolicy hostBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hostKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap hostLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier hostModifier = ComposedModifierKt.materializeModifier(composer, hostBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, hostBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, hostLocalMap, setLocalMap);
            NodeUpdater.set(composer, hostKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyNode);
            NodeUpdater.set(composer, hostModifier, setModifier);
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
            composer.endNode();
            // A null message starts no effect. A non-null message starts a LaunchedEffect keyed on
            // its text, so a new text cancels the running effect and starts another, while the
            // same text leaves it running.
            String snackbarMessage = editSnippetState.message;
            if (snackbarMessage == null) {
                composer.startReplaceGroup(-111808897);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-111808896);
                // 0x70000 masks the onMessageShown slot and 131072 is its "changed" value. The
                // cached effect lambda is therefore rebuilt when the scope, that callback or the
                // message changes.
                boolean invalid = composer.changedInstance(coroutineScope) | (dirty & 0x70000) == 131072 | composer.changed(snackbarMessage);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    // Shows the message once, then reports it shown.
                    Function2<CoroutineScope, Object, Object> newEffect = (effectScope, continuation) -> {
                        EditSnippetScreenKtKt.launchSnackbar(snackbarMessage, coroutineScope, onMessageShown, hostState);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(newEffect);
                    effect = newEffect;
                }
                EffectsKt.LaunchedEffect(snackbarMessage, (Function2) effect, composer, 0);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Closes the outer Box opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here can be invalidated. Otherwise the
        // registered lambda reruns this function with the same arguments, and flags | 1 sets the
        // force bit that shouldExecute checks.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, v) -> {
                EditSnippetContent(editSnippetState, onNameChange, onMessageChange, onShareClick, onDeleteClick, onMessageShown, modifier, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void EditSnippetActions(final EditSnippetState editSnippetState, final Function1<? super String, Unit> onNameChange, final Function1<? super String, Unit> onMessageChange, final Function0<Unit> onShareClick, final Function0<Unit> onSaveClick, final Function0<Unit> onDeleteClick, Function0<Unit> onDismiss, Function0<Unit> onMessageShown, Modifier modifier, Composer composer, int flags) {
        // Every argument except modifier must be non-null; getClass() throws before the composer
        // is touched.
        editSnippetState.getClass();
        onNameChange.getClass();
        onMessageChange.getClass();
        onShareClick.getClass();
        onSaveClick.getClass();
        onDeleteClick.getClass();
        onDismiss.getClass();
        onMessageShown.getClass();
        composer.startRestartGroup(-531042439);
        // The modifier slot is ORed in as 0x6000000, which reads under the mask as 0x2000000, the
        // "same" pattern, so modifier never forces a rerun. All nine "same" patterns add up to
        // 0x2492492 = 38347922.
        int dirty = flags | (composer.changed(editSnippetState) ? 4 : 2) | (composer.changedInstance(onNameChange) ? 32 : 16) | (composer.changedInstance(onMessageChange) ? 256 : 128) | (composer.changedInstance(onShareClick) ? 2048 : 1024) | (composer.changedInstance(onSaveClick) ? 16384 : 8192) | (composer.changedInstance(onDeleteClick) ? 131072 : 65536) | (composer.changedInstance(onDismiss) ? 1048576 : 524288) | (composer.changedInstance(onMessageShown) ? 8388608 : 4194304) | 0x6000000;
        Modifier screenModifier;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Cached without a key, like the handlers in EditSnippetContent, so it keeps the first
            // onSaveClick it received.
            Object saveHandlerValue = composer.rememberedValue();
            if (saveHandlerValue == Composer.Companion.getEmpty()) {
                saveHandlerValue = new DebouncedClickHandler(1, onSaveClick);
                composer.updateRememberedValue(saveHandlerValue);
            }
            final DebouncedClickHandler saveClickHandler = (DebouncedClickHandler) saveHandlerValue;
            // Keyed composable lambdas keep one identity across recompositions, so the scaffold
            // can skip its slots when the captured values have not changed.
            // The top bar: close, the title, and save (enabled once name and message are filled in).
            Function2<Composer, Integer, Unit> topBarBlock = (c, changed) -> {
                SheetScaffold.topBar(editSnippetState.title, onDismiss, editSnippetState.isSaveEnabled, () -> {
                    saveClickHandler.onClick();
                    return Unit.INSTANCE;
                }, c, 0);
                return Unit.INSTANCE;
            };
            Function3<PaddingValues, Composer, Integer, Unit> contentBlock = (padding, c, changed) -> {
                EditSnippetContent(editSnippetState, onNameChange, onMessageChange, onShareClick, onDeleteClick, onMessageShown, PaddingModifiers.padding(Modifier.Companion, padding), c, 0);
                return Unit.INSTANCE;
            };
            // Distinct keys keep the top-bar and content lambdas in separate remembered slots.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-2049812601, true, topBarBlock, composer, 54);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1377360988, true, contentBlock, composer, 54);
            // The scaffold gets Modifier.Companion rather than the modifier parameter, and that
            // same value is what the restart lambda passes back.
            screenModifier = Modifier.Companion;
            SheetScaffold.scaffold(screenModifier, (Function2) topBar, null, null, null, 0, 0L, 0L, null, (Function3) content, composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the incoming modifier is carried unchanged into the restart lambda.
            screenModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier restartModifier = screenModifier;
            recomposeScope.updateScope((c, v) -> {
                EditSnippetActions(editSnippetState, onNameChange, onMessageChange, onShareClick, onSaveClick, onDeleteClick, onDismiss, onMessageShown, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
