/*
 * Renders the AI message-suggestion panel with the Compose runtime. SuggestionsScreen reads the
 * view model's current state and wraps five view-model methods as remembered function references.
 * It hands both to SuggestionsContent, which passes an input lambda and a content lambda to
 * IdentityComposables.AnimatedCard. SuggestionList either centres EmptyState in a full-size box or
 * stacks one SuggestionItem per string. Each item is a tappable row of AiIcon and the text above a
 * thin divider, and LoadingState shows AiIcon beside the ai_message_suggestions_loading caption.
 * Each composable opens a restart group with a fixed key, may skip when flags show nothing
 * changed, emits its nodes, then closes the group and attaches a restart block holding its
 * arguments.
 */
package com.telmelia.feature.conversation.ai;

import androidx.compose.foundation.e;
import androidx.compose.material3.i0;

import com.telmelia.R;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CodeHelpers;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.RestartScope;
import unnamed.ComposeHelpers;
import unnamed.ComposeShapes;
import unnamed.ComposerEmpty;
import unnamed.DirectionalFractionElement;
import unnamed.ComposeModifier;
import unnamed.ModelUtils;
import unnamed.BackgroundModifiers;
import unnamed.IntRestartBlock;
import unnamed.VerticalAlignment;
import unnamed.ComposeEffects;
import unnamed.ComposableLambdaDispatcher;
import unnamed.CallUiComposables;
import unnamed.RememberedValues;
import unnamed.StringActionThunk;
import unnamed.RowLayoutPolicy;
import unnamed.ReadOnlyList;
import unnamed.SuggestionItemRestartBlock;
import unnamed.BoxLayoutPolicy;
import unnamed.SuggestionsContentRestartBlock;
import unnamed.TestTagModifiers;
import unnamed.CompositionLocals;
import unnamed.ComposerMarker;
import unnamed.ConversationAiAction;
import unnamed.SuggestionsInputLambda;
import unnamed.LayoutArrangements;
import unnamed.Units;
import unnamed.MaterialStateFactory;
import unnamed.TextComposable;
import unnamed.ConversationUiUtils;
import unnamed.IdentityComposables;
import unnamed.ValueAdapter;
import unnamed.ColumnMeasurePolicies;
import unnamed.StringResources;
import unnamed.NodeUpdaters;
import unnamed.TextStyles;
import unnamed.ColorUtils;
import unnamed.ColumnLayoutPolicy;
import unnamed.ComposeUtilsKt;
import unnamed.TextStyleDefaults;
import unnamed.IconButtons;
import unnamed.ModifierFactory;
import unnamed.ColorResources;
import unnamed.SuggestionsState;
import unnamed.ComposeNodeDefaults;
import unnamed.RuntimeComposer;

public abstract class AIMessageSuggestionsComposables {
    /**
     * Draws a 20-unit AI icon tinted secondary_purple_default and tagged
     * ai_message_suggestions_icon_ai; it takes no inputs besides the flag word, and every caller
     * in this file passes 0.
     */
    public static final void AiIcon(int changed, RuntimeComposer composer) {
        composer.startRestartGroup(1328574801);
        // The second argument is true only when some flag bit is set; with the 0 the callers here
        // pass, whether the body runs is left to shouldExecute.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ComposeModifier size = ModifierFactory.size(TestTagModifiers.withTestTag(EmptyModifier.Companion, "ai_message_suggestions_icon_ai"), 20.0f);
            IconButtons.Icon(Units.getDrawablePainter(R.drawable.ic_std_ai, 0, composer), StringResources.getStringResource(R.string.content_description_ai, composer), size, ColorResources.getThemeColor(R.color.secondary_purple_default, composer), composer, 392, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart; otherwise the block stored here lets the
        // runtime re-run just this icon with the same flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartBlock(changed, 3);
        }
    }

    /**
     * Lays out the panel for one SuggestionsState, wiring the five callbacks into two composable
     * lambdas.
     */
    public static final void SuggestionsContent(SuggestionsState state, Function1 onInputChanged, Function0 onSubmitClicked, Function1 onSuggestionClicked, Function0 onCloseClicked, Function0 onErrorShown, RuntimeComposer composer, int changed) {
        composer.startRestartGroup(-1292177755);
        // Adds one change slot per parameter to the caller's flags, each three bits wide starting
        // at bit 1, set to its 4-variant when the composer sees a new value and its 2-variant
        // otherwise: state gives 4 or 2, onInputChanged 32 or 16, up to onErrorShown at 131072 or
        // 65536.
        int conditionInt = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onInputChanged) ? 32 : 16) | (composer.changedInstance(onSubmitClicked) ? 256 : 128) | (composer.changedInstance(onSuggestionClicked) ? 2048 : 1024) | (composer.changedInstance(onCloseClicked) ? 16384 : 8192) | (composer.changedInstance(onErrorShown) ? 131072 : 65536);
        // 74899 is 1+2+16+128+1024+8192+65536, bit 0 plus the low bit of all six slots; the masked
        // value equals 74898 only when all six parameters reported unchanged and bit 0 is clear,
        // the one case offered to the composer for skipping.
        if (composer.shouldExecute(conditionInt & 1, (conditionInt & 74899) != 74898)) {
            // Remembered slots come back in call order, so this read and the scope read below must
            // keep their order across compositions; ComposerEmpty.EMPTY marks a slot not filled
            // yet.
            Object valueStateOf = composer.rememberedValue();
            ComposerMarker composerMarker = ComposerEmpty.EMPTY;
            if (valueStateOf == composerMarker) {
                valueStateOf = MaterialStateFactory.newComposeItem(composer);
            }
            // The cast assumes newComposeItem returns an i0; the value goes to the content lambda
            // together with the scope.
            final i0 rememberedState = (i0) valueStateOf;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == composerMarker) {
                // The scope is created once and stored, so the content lambda receives the same
                // scope on every recomposition instead of a new one.
                scopeValue = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The fixed keys keep each lambda's identity between compositions; the input lambda
            // gets state with the input, close and submit callbacks, while the content lambda gets
            // state, the suggestion and error callbacks, the scope and the remembered item.
            IdentityComposables.AnimatedCard(null, ConversationUiUtils.rememberComposableLambda(762406707, new SuggestionsInputLambda(state, onInputChanged, onCloseClicked, onSubmitClicked, 2), composer), null, null, null, 0, 0L, 0L, null, ConversationUiUtils.rememberComposableLambda(-473574200, new AIMessageSuggestionsContent(state, onSuggestionClicked, coroutineScope, onErrorShown, rememberedState), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's original flags, not the widened conditionInt, so a restart
            // recomputes every change slot from scratch.
            endRestartGroup.block = new SuggestionsContentRestartBlock(state, onInputChanged, onSubmitClicked, onSuggestionClicked, onCloseClicked, onErrorShown, changed);
        }
    }

    /**
     * Entry point bound to a view model: reads its state and adapts its methods into the plain
     * function types SuggestionsContent expects.
     */
    public static final void SuggestionsScreen(AIMessageSuggestionsViewModel viewModel, RuntimeComposer composer, int changed) {
        // getClass on a null reference throws NullPointerException, so a missing view model fails
        // here before any group is opened.
        viewModel.getClass();
        composer.startRestartGroup(-1962801874);
        // With one parameter only the slot at bits 1-3 is filled; (conditionInt & 3) != 2 is false
        // exactly when the view model reported unchanged and bit 0 is clear.
        int conditionInt = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(conditionInt & 1, (conditionInt & 3) != 2)) {
            // The cast assumes the viewState flow carries SuggestionsState values; this value is
            // what SuggestionsContent receives below.
            SuggestionsState value = (SuggestionsState) FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.viewState, composer).getValue();
            // changedBits isolates the view model's slot; a value of 4 means the caller already
            // knows it changed, so the composer need not be asked.
            int changedBits = conditionInt & 14;
            // Each of the five references is rebuilt only when the view model instance differs or
            // its slot is still empty, so SuggestionsContent receives the same callback objects
            // while the view model stays the same.
            boolean inputChanged = changedBits == 4 || composer.changedInstance(viewModel);
            Object inputRef = composer.rememberedValue();
            ComposerMarker composerMarker = ComposerEmpty.EMPTY;
            if (inputChanged || inputRef == composerMarker) {
                // The leading 1 matches the single String argument in the descriptor; the
                // references built with 0 below pair with ()V methods.
                OnInputChangedRef newInputRef = new OnInputChangedRef(1, viewModel, AIMessageSuggestionsViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(newInputRef);
                inputRef = newInputRef;
            }
            Function1 onInputChanged = (Function1) (KFunction) inputRef;
            boolean submitChanged = changedBits == 4 || composer.changedInstance(viewModel);
            Object submitRef = composer.rememberedValue();
            if (submitChanged || submitRef == composerMarker) {
                OnSubmitClickedRef newSubmitRef = new OnSubmitClickedRef(0, viewModel, AIMessageSuggestionsViewModel.class, "onSubmitClicked", "onSubmitClicked()V", 0);
                composer.updateRememberedValue(newSubmitRef);
                submitRef = newSubmitRef;
            }
            Function0 onSubmitClicked = (Function0) (KFunction) submitRef;
            boolean suggestionChanged = changedBits == 4 || composer.changedInstance(viewModel);
            Object suggestionRef = composer.rememberedValue();
            if (suggestionChanged || suggestionRef == composerMarker) {
                OnSuggestionClickedRef newSuggestionRef = new OnSuggestionClickedRef(1, viewModel, AIMessageSuggestionsViewModel.class, "onSuggestionClicked", "onSuggestionClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(newSuggestionRef);
                suggestionRef = newSuggestionRef;
            }
            Function1 onSuggestionClicked = (Function1) (KFunction) suggestionRef;
            boolean closeChanged = changedBits == 4 || composer.changedInstance(viewModel);
            Object closeRef = composer.rememberedValue();
            if (closeChanged || closeRef == composerMarker) {
                OnCloseClickedRef newCloseRef = new OnCloseClickedRef(0, viewModel, AIMessageSuggestionsViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                composer.updateRememberedValue(newCloseRef);
                closeRef = newCloseRef;
            }
            Function0 onCloseClicked = (Function0) (KFunction) closeRef;
            boolean errorChanged = changedBits == 4 || composer.changedInstance(viewModel);
            Object errorRef = composer.rememberedValue();
            if (errorChanged || errorRef == composerMarker) {
                // Unlike the four blocks above, the new reference is assigned straight to
                // errorRef; the stored value is the same.
                errorRef = new OnErrorShownRef(0, viewModel, AIMessageSuggestionsViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.updateRememberedValue(errorRef);
            }
            // Passing 0 as flags gives SuggestionsContent no prior knowledge, so it checks every
            // argument with the composer itself.
            SuggestionsContent(value, onInputChanged, onSubmitClicked, onSuggestionClicked, onCloseClicked, (Function0) (KFunction) errorRef, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps the view model and the original flags so a restart can re-enter this screen
            // directly.
            endRestartGroup.block = new ComposableLambdaDispatcher(viewModel, changed, 1);
        }
    }

    /**
     * Shows a centred EmptyState when the list is empty, otherwise one SuggestionItem per string,
     * in list order, inside a column.
     */
    public static final void SuggestionList(ReadOnlyList suggestions, Function1 onSuggestionClicked, RuntimeComposer composer, int changed) {
        composer.startRestartGroup(-255157533);
        final int conditionInt = (composer.changed(suggestions) ? 4 : 2) | changed | (composer.changedInstance(onSuggestionClicked) ? 32 : 16);
        // 19 is 1+2+16, bit 0 plus the low bits of the two slots; 18 means both the list and the
        // callback reported unchanged.
        if (composer.shouldExecute(conditionInt & 1, (conditionInt & 19) != 18)) {
            if (suggestions.isEmpty()) {
                // The two branches open groups with different keys, so switching between an empty
                // and a non-empty list replaces the old layout instead of reusing its nodes.
                composer.startReplaceableGroup(694202265);
                DirectionalFractionElement fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
                BoxLayoutPolicy boxPolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.CENTER, false);
                // The compound hash identifies this position in the composition and is stored on
                // the node emitted below.
                int cacheHandle = Long.hashCode(composer.compoundHash);
                CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
                ComposeModifier composeModifierCombined = androidx.compose.ui.b.c(composer, fillMaxSize);
                ComposeNodeDefaults.defaultNodeFactory.getClass();
                Function0 constructor = androidx.compose.ui.node.d.b;
                // Emits one layout node: on insertion it is built with the default constructor,
                // otherwise the existing node at this position is reused; the updates that follow
                // set its measure policy, composition locals, compound hash and modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                NodeUpdaters.updateState(composer, boxPolicy, setMeasurePolicy);
                Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
                NodeUpdaters.updateState(composer, compositionLocals, setCompositionLocalMap);
                Integer integer = cacheHandle;
                Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
                NodeUpdaters.updateState(composer, integer, setCompositeKeyHash);
                Function1 recordUpdate = androidx.compose.ui.node.d.h_2;
                NodeUpdaters.recordFunctionChange(composer, recordUpdate);
                Function2 setModifier = androidx.compose.ui.node.d.d;
                NodeUpdaters.updateState(composer, composeModifierCombined, setModifier);
                // EmptyState is the box's only child; endGroup(true) closes the node and
                // endGroup(false) the replaceable group, the reverse of the order they were opened
                // in.
                EmptyState(0, composer);
                composer.endGroup(true);
                composer.endGroup(false);
                // The empty layout registers its own restart block and returns early.
                RestartScope emptyRestartGroup = composer.endRestartGroup();
                if (emptyRestartGroup != null) {
                    emptyRestartGroup.block = new ConversationAiAction(suggestions, onSuggestionClicked, changed, 0);
                }
                return;
            } else {
                // The non-empty group is closed at once, so the column node below is emitted
                // outside it.
                composer.startReplaceableGroup(694392543);
                composer.endGroup(false);
                ColumnLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangements.ALIGN_CENTER, ValueAdapter.START, composer, 0);
                int cacheHandle2 = Long.hashCode(composer.compoundHash);
                CompositionLocals compositionLocals2 = composer.currentCompositionLocalMap();
                ComposeModifier composeModifierCombined2 = androidx.compose.ui.b.c(composer, EmptyModifier.Companion);
                ComposeNodeDefaults.defaultNodeFactory.getClass();
                Function0 constructor2 = androidx.compose.ui.node.d.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy2 = androidx.compose.ui.node.d.f;
                NodeUpdaters.updateState(composer, columnPolicy, setMeasurePolicy2);
                Function2 setCompositionLocalMap2 = androidx.compose.ui.node.d.e;
                NodeUpdaters.updateState(composer, compositionLocals2, setCompositionLocalMap2);
                Integer hash = cacheHandle2;
                Function2 setCompositeKeyHash2 = androidx.compose.ui.node.d.g;
                NodeUpdaters.updateState(composer, hash, setCompositeKeyHash2);
                Function1 recordUpdate2 = androidx.compose.ui.node.d.h_2;
                NodeUpdaters.recordFunctionChange(composer, recordUpdate2);
                Function2 setModifier2 = androidx.compose.ui.node.d.d;
                NodeUpdaters.updateState(composer, composeModifierCombined2, setModifier2);
                // The loop gets its own group so the number of items can change between
                // compositions without disturbing the slots around it.
                composer.startReplaceableGroup(-595068928);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.j(suggestions));
                Iterator iterator = suggestions.iterator();
                while (iterator.hasNext()) {
                    // conditionInt & 112 forwards only the callback's slot, which SuggestionItem
                    // reads at the same bits 4-6; a changed callback (32) makes every item rebuild
                    // its click thunk, while the string slot stays 0 so each item checks its own
                    // text.
                    SuggestionItem((String) iterator.next(), onSuggestionClicked, composer, conditionInt & 112);
                    arrayList.add(Unit.INSTANCE);
                }
                composer.endGroup(false);
                // Closes the loop group first, then the column node.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConversationAiAction(suggestions, onSuggestionClicked, changed, 1);
        }
    }

    /**
     * Row of AiIcon, a 14-unit gap, the loading caption in secondary_purple_default, an 8-unit gap
     * and a spacer call with 5.0f, inside padding of 20, 23, 20 and 13.
     */
    public static final void LoadingState(int changed, RuntimeComposer composer) {
        composer.startRestartGroup(-1966895403);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier modifier = EmptyModifier.Companion;
            ComposeModifier composeModifierWithPadding = ComposeHelpers.withPadding(modifier, 20.0f, 23.0f, 20.0f, 13.0f);
            VerticalAlignment centerVertically = ValueAdapter.CENTER_VERTICALLY;
            RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(LayoutArrangements.ALIGN_START, centerVertically, composer, 48);
            int cacheHandle = Long.hashCode(composer.compoundHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierCombined = androidx.compose.ui.b.c(composer, composeModifierWithPadding);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdaters.updateState(composer, rowPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
            NodeUpdaters.updateState(composer, compositionLocals, setCompositionLocalMap);
            Integer integer = cacheHandle;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdaters.updateState(composer, integer, setCompositeKeyHash);
            Function1 recordUpdate = androidx.compose.ui.node.d.h_2;
            NodeUpdaters.recordFunctionChange(composer, recordUpdate);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdaters.updateState(composer, composeModifierCombined, setModifier);
            AiIcon(0, composer);
            // A node with a width modifier and no content serves as the fixed gap between the icon
            // and the caption.
            ModelUtils.setupLayoutNode(composer, ModifierFactory.width(modifier, 14.0f));
            ComposeModifier composeModifierWithTestTag = TestTagModifiers.withTestTag(modifier, "ai_message_suggestions_text_generating_suggestions");
            TextComposable.Text(StringResources.getStringResource(R.string.ai_message_suggestions_loading, composer), composeModifierWithTestTag, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyStyle(TextStyleDefaults.captionRegular14, ColorResources.getThemeColor(R.color.secondary_purple_default, composer), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 131068);
            ModelUtils.setupLayoutNode(composer, ModifierFactory.width(modifier, 8.0f));
            ComposeUtilsKt.spacer(5.0f, null, composer, 6, 2);
            // Closes the row node opened above; the icon, gaps, caption and spacer are its
            // children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartBlock(changed, 4);
        }
    }

    /**
     * Single caption, ai_message_suggestions_no_suggestions in gray_3 with a test tag;
     * SuggestionList calls it inside its centred box.
     */
    public static final void EmptyState(int changed, RuntimeComposer composer) {
        composer.startRestartGroup(889238528);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ComposeModifier composeModifierWithTestTag = TestTagModifiers.withTestTag(EmptyModifier.Companion, "ai_message_suggestions_text_no_suggestions");
            TextComposable.Text(StringResources.getStringResource(R.string.ai_message_suggestions_no_suggestions, composer), composeModifierWithTestTag, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyStyle(TextStyleDefaults.captionRegular14, ColorResources.getThemeColor(R.color.gray_3, composer), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRestartBlock(changed, 2);
        }
    }

    /**
     * One tappable entry: a column with 20 units of side padding holding a row of AiIcon, a
     * 14-unit gap and the suggestion text, followed by a divider 1 unit high.
     */
    public static final void SuggestionItem(String suggestion, Function1 onSuggestionClicked, RuntimeComposer composer, int changed) {
        composer.startRestartGroup(-1104051700);
        final int conditionInt = changed | (composer.changed(suggestion) ? 4 : 2) | (composer.changedInstance(onSuggestionClicked) ? 32 : 16);
        if (composer.shouldExecute(conditionInt & 1, (conditionInt & 19) != 18)) {
            int changedBits = conditionInt & 14;
            // True when the string's slot reads 4 or the callback's slot reads 32; together with
            // an empty slot this is the only time the thunk is rebuilt, so the click handler keeps
            // its identity while both inputs stay the same.
            boolean actionChanged = (changedBits == 4) | ((conditionInt & 112) == 32);
            Object value = composer.rememberedValue();
            if (actionChanged || value == ComposerEmpty.EMPTY) {
                // The thunk holds this suggestion and the callback and is what the column's
                // modifier receives as onClick.
                value = new StringActionThunk(suggestion, 0, onSuggestionClicked);
                composer.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            EmptyModifier modifier = EmptyModifier.Companion;
            // onClick is handed to e.c on the bare modifier before the side padding is added, so
            // the handler sits on the column's outermost modifier.
            ComposeModifier composeModifierWithPaddingEdgesDefaults = ComposeHelpers.withPaddingEdgesDefaults(e.c(modifier, false, null, null, onClick, 15), 20.0f, 0.0f, 20.0f, 0.0f, 10);
            ColumnLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangements.ALIGN_CENTER, ValueAdapter.START, composer, 0);
            int cacheHandle = Long.hashCode(composer.compoundHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierCombined = androidx.compose.ui.b.c(composer, composeModifierWithPaddingEdgesDefaults);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            NodeUpdaters.updateState(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
            NodeUpdaters.updateState(composer, compositionLocals, setCompositionLocalMap);
            Integer integer = cacheHandle;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            NodeUpdaters.updateState(composer, integer, setCompositeKeyHash);
            Function1 recordUpdate = androidx.compose.ui.node.d.h_2;
            NodeUpdaters.recordFunctionChange(composer, recordUpdate);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            NodeUpdaters.updateState(composer, composeModifierCombined, setModifier);
            ComposeModifier composeModifierWithPaddingEdgesDefaults2 = ComposeHelpers.withPaddingEdgesDefaults(modifier, 0.0f, 13.0f, 20.0f, 13.0f, 1);
            RowLayoutPolicy rowPolicy = RememberedValues.rememberValue(LayoutArrangements.ALIGN_START, ValueAdapter.TOP, composer, 0);
            int cacheHandle2 = Long.hashCode(composer.compoundHash);
            CompositionLocals compositionLocals2 = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierCombined2 = androidx.compose.ui.b.c(composer, composeModifierWithPaddingEdgesDefaults2);
            // Reuses the constructor and setter functions read for the column, since both nodes
            // come from the same default node factory.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdaters.updateState(composer, rowPolicy, setMeasurePolicy);
            NodeUpdaters.updateState(composer, compositionLocals2, setCompositionLocalMap);
            // One helper call stands in for the hash update and recorded change that the column
            // made in two calls.
            CodeHelpers.updateCompoundHash(cacheHandle2, composer, setCompositeKeyHash, composer, recordUpdate);
            NodeUpdaters.updateState(composer, composeModifierCombined2, setModifier);
            AiIcon(0, composer);
            ModelUtils.setupLayoutNode(composer, ModifierFactory.width(modifier, 14.0f));
            // changedBits | 48 passes the string's change slot straight to Text as the flags for
            // its first argument, the same text, so a new suggestion string is reported to Text as
            // changed.
            TextComposable.Text(suggestion, TestTagModifiers.withTestTag(modifier, "ai_message_suggestions_text_suggestion"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.copyStyle(TextStyleDefaults.captionRegular14, ColorResources.getThemeColor(R.color.gray_1, composer), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, changedBits | 48, 0, 131068);
            // Closes the row, leaving the divider below as its sibling inside the column.
            composer.endGroup(true);
            // The divider is a 1-unit-high strip with a test tag, filled with gray_1 passed
            // through ColorUtils.copy with 0.09 and 14, and drawn with DEFAULT_SHAPE.
            CallUiComposables.verticalSpacer(0.0f, 0, 6, 0L, composer, BackgroundModifiers.background(ModifierFactory.height(TestTagModifiers.withTestTag(modifier, "ai_message_suggestions_divider"), 1.0f), ColorUtils.copy(0.09f, 14, ColorResources.getThemeColor(R.color.gray_1, composer)), ComposeShapes.DEFAULT_SHAPE));
            // Closes the column node, the last node this item emitted.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the string, the callback and the caller's flags so a restart re-runs this
            // item alone.
            endRestartGroup.block = new SuggestionItemRestartBlock(suggestion, changed, 0, onSuggestionClicked);
        }
    }
}
