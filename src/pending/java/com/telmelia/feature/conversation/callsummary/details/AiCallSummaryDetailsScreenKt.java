/*
 * Renders the AI call summary details screen on the Compose runtime. AiCAllSummaryDetailsScreen
 * reads the view model's state stream and remembers one bound method reference per user action. It
 * passes the state and those references to AiCAllSummaryDetailsContent, which builds a top bar, a
 * lazy list filled by SummaryListContent, and a bottom-aligned box for the snackbar host state,
 * and it launches an effect whenever the state carries a message. The banner, tags section, header
 * and transcript row are smaller composables that use the same pattern: build a dirty bitmask from
 * the changed parameters, skip the body when nothing changed, and register a restart block with
 * the original arguments. Calls to rememberedValue and group starts are positional, so their order
 * must stay the same from one composition to the next.
 */
package com.telmelia.feature.conversation.callsummary.details;

import androidx.compose.material3.c;
import androidx.compose.material3.i0;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AiCallSummaryDetailsViewState;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BannerModel;
import unnamed.BasicShapes;
import unnamed.BoxLayouts;
import unnamed.BoxScopeImpl;
import unnamed.CallDetailsContent;
import unnamed.CallSummaryDetailsViewModel;
import unnamed.CallTagComposables;
import unnamed.CallTagsSectionLambda;
import unnamed.Cards;
import unnamed.ColorResources;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnLayouts;
import unnamed.ComposableLambdaDispatcher;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.CornerShapes;
import unnamed.Effects;
import unnamed.EmptyModifier;
import unnamed.FontFamilyWrapper;
import unnamed.IconComposables;
import unnamed.ItemList;
import unnamed.LabelComposable;
import unnamed.LayoutNodeContract;
import unnamed.LocalValueMap;
import unnamed.MeasureLayoutPolicy;
import unnamed.NavigationIconLambda;
import unnamed.PaddingSpec;
import unnamed.Paddings;
import unnamed.PlaneAlignment;
import unnamed.RememberMarkers;
import unnamed.RestartScope;
import unnamed.RowLayoutPolicy;
import unnamed.RowLayouts;
import unnamed.ScreenLambda;
import unnamed.SectionHeaders;
import unnamed.SizeModifiers;
import unnamed.SnackbarStateFactory;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.SpacingAlignment;
import unnamed.SpanStyleData;
import unnamed.SpannableTextBuilder;
import unnamed.StringResources;
import unnamed.SummaryComposableSingletons;
import unnamed.SummaryListContent;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.Texts;
import unnamed.TopBars;
import unnamed.TranscriptItem;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.UiResources;
import unnamed.UiShape;
import unnamed.VerticalAlign;

/**
 * Static holder for the screen's composables. Every method receives a UiComposer and the caller's
 * changed bitmask, and brackets its body in a restart group keyed by a fixed integer.
 */
public abstract class AiCallSummaryDetailsScreenKt {
    /**
     * Draws the whole screen from a ready view state and ten callbacks. It holds no view model, so
     * it can be driven directly with any state and any lambdas.
     */
    public static final void AiCAllSummaryDetailsContent(AiCallSummaryDetailsViewState viewState,
            Function0 onNavigateBack, Function0 onMore, Function0 onMessageShown, Function0 onDropdownMenuDismiss,
            Function0 onCopySummary, Function0 onCopyTranscript, Function1 onTagClick, Function0 onTagMenuDismiss,
            Function1 onTagRemove, Function1 onViewCallsWithThisTag, UiComposer composer, int changed) {
        // The key identifies this group in the slot table, so it must stay unique and stable.
        composer.startRestartGroup(-385530690);
        // Each parameter owns a 3-bit slot above bit 0: 4 in the slot means changed, 2 means
        // unchanged. For example, viewState uses bits 1–3 (4 or 2), onNavigateBack uses bits 4–6
        // (32 or 16), and onTagRemove uses bits 28–30. The caller's changed bits are ORed in
        // unmasked, so any bit the caller already set stays set.
        int dirty = changed | (composer.changedInstance(viewState) ? 4 : 2)
                | (composer.changedInstance(onNavigateBack) ? 32 : 16) | (composer.changedInstance(onMore) ? 256 : 128)
                | (composer.changedInstance(onMessageShown) ? 2048 : 1024)
                | (composer.changedInstance(onDropdownMenuDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onCopySummary) ? 131072 : 65536)
                | (composer.changedInstance(onCopyTranscript) ? 1048576 : 524288)
                | (composer.changedInstance(onTagClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onTagMenuDismiss) ? 67108864 : 33554432)
                | (composer.changedInstance(onTagRemove) ? 536870912 : 268435456);
        // Ten slots fill bits 1–30, so the eleventh parameter, onViewCallsWithThisTag, gets its
        // own word with the same 4/2 coding in bits 1–3.
        int dirtyExtra;
        if (composer.changedInstance(onViewCallsWithThisTag)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // Masking with 0x12492493 keeps bit 0 and the lowest bit of each slot. The result equals
        // 306783378 only when every slot holds the unchanged pattern and bit 0 is clear. If only
        // onMore changed, its slot holds 256 instead of 128, bit 7 drops out, the comparison fails
        // and the body runs. dirtyExtra at 4 gives (4 & 3) = 0, which is not 2, so that also runs
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            // The outer box paints the default background over a rectangle shape and stacks its
            // children from the top start corner.
            long backgroundColor = ColorResources.colorResource(R.color.background_default, composer);
            UiShape rectangle = BasicShapes.RECTANGLE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier backgroundModifier = BackgroundModifiers.background(emptyModifier, backgroundColor, rectangle);
            PlaneAlignment topStart = Alignments.topStart;
            MeasureLayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            // The compound key hash and the current local map are stored on the node, so the node
            // carries the composition position it was created at.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier boxModifier = androidx.compose.ui.b.c(composer, backgroundModifier);
            LayoutNodeContract.companion.getClass();
            Function0 constructor = d.b;
            // On first insertion a new layout node is built through the constructor function; on
            // recomposition the existing node is reused. Measure policy, local map, key hash and
            // modifier are then pushed to it through ComposeUtils.update.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            ComposeUtils.update(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            ComposeUtils.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            ComposeUtils.update(composer, keyHashValue, setKeyHash);
            Function1 nodeHook = d.h_2;
            ComposeUtils.applyNodeHook(composer, nodeHook);
            Function2 setModifier = d.d;
            ComposeUtils.update(composer, boxModifier, setModifier);
            // The snackbar host state comes from the remembered slot when one is present;
            // otherwise SnackbarStateFactory.create is asked for it. The same state object is
            // handed to both the bottom box and the message effect.
            Object rememberedState = composer.rememberedValue();
            ComposerEmpty empty = RememberMarkers.EMPTY;
            i0 snackbarHostState = (i0) (rememberedState == empty ? SnackbarStateFactory.create(composer)
                    : rememberedState);
            // The coroutine scope is created once with an empty context and stored, so it survives
            // recompositions. The message effect launches its work from this scope.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // A column inside the box stacks the top bar above the list, with top arrangement and
            // start alignment.
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = androidx.compose.ui.b.c(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, columnPolicy, setMeasurePolicy);
            ComposeUtils.update(composer, columnLocalMap, setLocalMap);
            ComposeHelpers.updateCompositeKey(columnKeyHash, composer, setKeyHash, composer, nodeHook);
            ComposeUtils.update(composer, columnModifier, setModifier);
            // rememberLambda keeps one lambda instance per fixed key across recompositions. The
            // navigation slot gets onNavigateBack; the actions slot gets the more button, the view
            // state and the dropdown and copy callbacks.
            TopBars.topAppBar(SummaryComposableSingletons.titleLambda, null, null,
                    ComposableLambdas.rememberLambda(376709073, new NavigationIconLambda(1, onNavigateBack), composer),
                    ComposableLambdas.rememberLambda(-1744708038,
                            new ScreenLambda(onMore, viewState, onDropdownMenuDismiss, onCopySummary, onCopyTranscript),
                            composer),
                    null, 0.0F, null, composer, 27654, 230);
            PaddingSpec contentPadding = Paddings.paddingValues(0.0F, 4.0F, 0.0F, 12.0F, 5);
            // listChanged is nonzero when any input of the list content changed: onTagClick,
            // viewState, onTagMenuDismiss, onTagRemove or onViewCallsWithThisTag. For example, a
            // new onTagRemove puts 536870912 into bits 28–30, so the fourth term yields 1.
            // viewState also falls back to changedInstance when its slot is not 4. The top-bar
            // callbacks are not inputs here, so changing them leaves the list content as it is.
            int listChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && !composer.changedInstance(viewState) ? 0 : 1)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirtyExtra & 0xe) == 4 ? 1 : 0);
            Object listContent = composer.rememberedValue();
            // The list builder is rebuilt only when an input changed or nothing is stored yet.
            // Otherwise the stored SummaryListContent is reused, and the lazy column sees the same
            // content function.
            if (listChanged != 0 || listContent == empty) {
                SummaryListContent content = new SummaryListContent(viewState, onTagClick, onTagMenuDismiss,
                        onTagRemove, onViewCallsWithThisTag, 1);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The lazy column's content function is the remembered SummaryListContent, cast to
            // Function1.
            ComposeUtils.lazyColumn(null, null, contentPadding, false, null, null, null, false, null,
                    (Function1) listContent, composer, 384, 507);
            // Closes the column node, so the next box becomes a second child of the outer box and
            // overlays the column.
            composer.end(true);
            PlaneAlignment bottomCenter = Alignments.bottomCenter;
            // Aligning to bottom center within the outer box places the snackbar area below the
            // list content.
            UiModifier alignedModifier = BoxScopeImpl.INSTANCE.align(emptyModifier, bottomCenter);
            MeasureLayoutPolicy snackbarBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int snackbarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap snackbarLocalMap = composer.currentCompositionLocalMap();
            UiModifier snackbarModifier = androidx.compose.ui.b.c(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, snackbarBoxPolicy, setMeasurePolicy);
            ComposeUtils.update(composer, snackbarLocalMap, setLocalMap);
            ComposeHelpers.updateCompositeKey(snackbarKeyHash, composer, setKeyHash, composer, nodeHook);
            ComposeUtils.update(composer, snackbarModifier, setModifier);
            // The call receives the remembered snackbarHostState and is the only child of the
            // bottom-aligned box.
            c.d(snackbarHostState, null, null, composer, 6, 6);
            composer.end(true);
            String message = viewState.messageToShow;
            // A null message still opens and closes a replace group with its own key, so the slot
            // layout after this point matches the non-null branch in position.
            if (message == null) {
                composer.startReplaceGroup(700975221);
                composer.end(false);
            } else {
                composer.startReplaceGroup(700975222);
                // The effect body is rebuilt when the scope instance changes, when onMessageShown
                // is marked changed (slot value 2048), or when the message text changes.
                boolean effectChanged = composer.changedInstance(scope) | (dirty & 0x1c00) == 2048
                        | composer.changed(message);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    // The effect body captures the message, the remembered scope, onMessageShown
                    // and the snackbar host state.
                    AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsContent$1$3$1$1 showMessage = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsContent$1$3$1$1(message,
                            scope, onMessageShown, snackbarHostState, null);
                    composer.updateRememberedValue(showMessage);
                    effect = showMessage;
                }
                // The effect is keyed on the message. A different string restarts it, while
                // recomposing with the same string keeps the running effect.
                Effects.launchedEffect(composer, message, (Function2) effect);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }
            // Closes the outer box node that was opened at the start of the body.
            composer.end(true);
        } else {
            // Nothing changed, so the stored output of this group is kept as it is and the body is
            // not re-run.
            composer.skipToGroupEnd();
        }
        // A non-null restart scope means this group can be recomposed alone. The stored block
        // calls the function again with the same arguments and the original changed value, not the
        // computed dirty one.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposeLambda(viewState, onNavigateBack, onMore, onMessageShown,
                    onDropdownMenuDismiss, onCopySummary, onCopyTranscript, onTagClick, onTagMenuDismiss, onTagRemove,
                    onViewCallsWithThisTag, changed);
        }
    }

    /**
     * Connects a CallSummaryDetailsViewModel to the content composable. It collects uiState under
     * lifecycle control and turns the view model's handlers into stable function references.
     */
    public static final void AiCAllSummaryDetailsScreen(CallSummaryDetailsViewModel viewModel, UiComposer composer,
            int changed) {
        // getClass on a null viewModel throws NullPointerException, so a null argument fails here
        // before any composition work starts.
        viewModel.getClass();
        composer.startRestartGroup(494066190);
        // Only one parameter exists, so a dirty value of 2 in bits 1–3 with bit 0 clear means
        // unchanged, and (dirty & 3) == 2 skips the body.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // rememberStateWithLifecycle returns a state holder; getValue reads the current
            // AiCallSummaryDetailsViewState and subscribes this group to later changes.
            AiCallSummaryDetailsViewState state = (AiCallSummaryDetailsViewState) FlowWithLifecycleKt
                    .rememberStateWithLifecycle(viewModel.uiState, composer).getValue();
            // viewModelBits is 4 when the caller reported the view model as changed. In that case
            // each reference below is rebuilt without asking the composer.
            int viewModelBits = dirty & 0xe;
            // Each of the ten references below uses the same rule: rebuild when the view model
            // changed or the slot is empty, otherwise reuse. This keeps the same function
            // instances for the same view model, so the content's changedInstance checks report
            // them as unchanged.
            int navigateBackChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object navigateBackValue = composer.rememberedValue();
            ComposerEmpty empty = RememberMarkers.EMPTY;
            if (navigateBackChanged != 0 || navigateBackValue == empty) {
                // A function reference of arity 0 bound to viewModel's onNavigateBackClicked. The
                // class, name and signature arguments describe the target for reflection.
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$1$1 navigateBackRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$1$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onNavigateBackClicked", "onNavigateBackClicked()V", 0);
                composer.updateRememberedValue(navigateBackRef);
                navigateBackValue = navigateBackRef;
            }
            Function0 onNavigateBack = (Function0) (KFunction) navigateBackValue;
            int moreChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object moreValue = composer.rememberedValue();
            if (moreChanged != 0 || moreValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$2$1 moreRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$2$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onMoreClicked", "onMoreClicked()V", 0);
                composer.updateRememberedValue(moreRef);
                moreValue = moreRef;
            }
            Function0 onMore = (Function0) (KFunction) moreValue;
            int messageShownChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object messageShownValue = composer.rememberedValue();
            if (messageShownChanged != 0 || messageShownValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$3$1 messageShownRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$3$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onMessageShown", "onMessageShown()V", 0);
                composer.updateRememberedValue(messageShownRef);
                messageShownValue = messageShownRef;
            }
            Function0 onMessageShown = (Function0) (KFunction) messageShownValue;
            int dropdownDismissChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object dropdownDismissValue = composer.rememberedValue();
            if (dropdownDismissChanged != 0 || dropdownDismissValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$4$1 dropdownDismissRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$4$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onDropdownMenuDismiss", "onDropdownMenuDismiss()V", 0);
                composer.updateRememberedValue(dropdownDismissRef);
                dropdownDismissValue = dropdownDismissRef;
            }
            Function0 onDropdownMenuDismiss = (Function0) (KFunction) dropdownDismissValue;
            int copySummaryChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object copySummaryValue = composer.rememberedValue();
            if (copySummaryChanged != 0 || copySummaryValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$5$1 copySummaryRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$5$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onCopySummaryClicked", "onCopySummaryClicked()V", 0);
                composer.updateRememberedValue(copySummaryRef);
                copySummaryValue = copySummaryRef;
            }
            Function0 onCopySummary = (Function0) (KFunction) copySummaryValue;
            int copyTranscriptChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object copyTranscriptValue = composer.rememberedValue();
            if (copyTranscriptChanged != 0 || copyTranscriptValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$6$1 copyTranscriptRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$6$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onCopyTranscriptClicked", "onCopyTranscriptClicked()V", 0);
                composer.updateRememberedValue(copyTranscriptRef);
                copyTranscriptValue = copyTranscriptRef;
            }
            Function0 onCopyTranscript = (Function0) (KFunction) copyTranscriptValue;
            int tagClickChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object tagClickValue = composer.rememberedValue();
            if (tagClickChanged != 0 || tagClickValue == empty) {
                // Arity 1 because onTagClicked takes a String (the tag), so the reference is
                // stored as a Function1.
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$7$1 tagClickRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$7$1(1,
                        viewModel, CallSummaryDetailsViewModel.class, "onTagClicked", "onTagClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(tagClickRef);
                tagClickValue = tagClickRef;
            }
            Function1 onTagClick = (Function1) (KFunction) tagClickValue;
            int tagMenuDismissChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object tagMenuDismissValue = composer.rememberedValue();
            if (tagMenuDismissChanged != 0 || tagMenuDismissValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$8$1 tagMenuDismissRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$8$1(0,
                        viewModel, CallSummaryDetailsViewModel.class, "onTagMenuDismiss", "onTagMenuDismiss()V", 0);
                composer.updateRememberedValue(tagMenuDismissRef);
                tagMenuDismissValue = tagMenuDismissRef;
            }
            Function0 onTagMenuDismiss = (Function0) (KFunction) tagMenuDismissValue;
            int tagRemovedChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object tagRemovedValue = composer.rememberedValue();
            if (tagRemovedChanged != 0 || tagRemovedValue == empty) {
                AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$9$1 tagRemovedRef = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$9$1(1,
                        viewModel, CallSummaryDetailsViewModel.class, "onTagRemoved", "onTagRemoved(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(tagRemovedRef);
                tagRemovedValue = tagRemovedRef;
            }
            Function1 onTagRemove = (Function1) (KFunction) tagRemovedValue;
            // The same rebuild rule as above, written as the positive case; unchanged holds 0.
            int viewCallsChanged = viewModelBits == 4 || composer.changedInstance(viewModel) ? 1 : unchanged;
            Object viewCallsValue = composer.rememberedValue();
            if (viewCallsChanged != 0 || viewCallsValue == empty) {
                viewCallsValue = new AiCallSummaryDetailsScreenKt$AiCAllSummaryDetailsScreen$10$1(1, viewModel,
                        CallSummaryDetailsViewModel.class, "onViewCallsWithThisTag",
                        "onViewCallsWithThisTag(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(viewCallsValue);
            }
            Function1 onViewCallsWithThisTag = (Function1) (KFunction) viewCallsValue;
            AiCallSummaryDetailsViewState defaultState = AiCallSummaryDetailsViewState.DEFAULT;
            // All remembered references and the current state are forwarded. The literal 8 is
            // passed as the content's changed value.
            AiCAllSummaryDetailsContent(state, onNavigateBack, onMore, onMessageShown, onDropdownMenuDismiss,
                    onCopySummary, onCopyTranscript, onTagClick, onTagMenuDismiss, onTagRemove,
                    onViewCallsWithThisTag, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes this screen with the same view model and original changed value when its
            // group is recomposed alone.
            restartScope.updateBlock = new ComposableLambdaDispatcher(viewModel, changed, 4);
        }
    }

    /**
     * Wraps a card around content built from an integer value, a banner model and three strings.
     */
    public static final void AiCallSummaryBanner(int value, BannerModel model, String primaryText,
            String secondaryText, String tertiaryText, UiComposer composer, int changed) {
        composer.startRestartGroup(254497837);
        // Five parameters occupy bits 1–15 with the same 4/2 coding; value is compared with
        // changedInt, and the rest by equality through changed.
        int dirty = changed | (composer.changedInt(value) ? 4 : 2) | (composer.changed(model) ? 32 : 16)
                | (composer.changed(primaryText) ? 256 : 128) | (composer.changed(secondaryText) ? 2048 : 1024)
                | (composer.changed(tertiaryText) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each of the five slots; 9362 is the all-unchanged
        // pattern with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The card content is a remembered lambda under a fixed key, built from all five
            // inputs.
            Cards.card(ComposableLambdas.rememberLambda(152074294,
                    new CallDetailsContent(value, model, secondaryText, primaryText, tertiaryText), composer), null,
                    null, 0L, 0L, null, null, composer, 6, 126);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block uses the six-argument constructor, which also receives the
            // original changed value.
            restartScope.updateBlock = new CallDetailsContent(value, model, primaryText, secondaryText, tertiaryText,
                    changed);
        }
    }

    /**
     * Shows the call tags title with an AI icon, followed by the tag list with its four callbacks.
     */
    public static final void CallTagsSection(String agentLabel, ItemList tags, Function1 onTagClick,
            Function0 onTagMenuDismiss, Function1 onTagRemove, Function1 onViewCallsWithThisTag, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1332518703);
        // Six slots: agentLabel in bits 1–3, tags in bits 4–6, then the four callbacks in bits
        // 7–18. Strings and lists compare by equality; the callbacks compare by instance.
        int dirty = changed | (composer.changed(agentLabel) ? 4 : 2) | (composer.changed(tags) ? 32 : 16)
                | (composer.changedInstance(onTagClick) ? 256 : 128)
                | (composer.changedInstance(onTagMenuDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onTagRemove) ? 16384 : 8192)
                | (composer.changedInstance(onViewCallsWithThisTag) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 means every slot
        // reported unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column gets padding from Paddings.padding with the 16 value; its children stack
            // from the top.
            UiModifier columnPadding = Paddings.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = androidx.compose.ui.b.c(composer, columnPadding);
            LayoutNodeContract.companion.getClass();
            Function0 constructor = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            ComposeUtils.update(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            ComposeUtils.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            ComposeUtils.update(composer, keyHashValue, setKeyHash);
            Function1 nodeHook = d.h_2;
            ComposeUtils.applyNodeHook(composer, nodeHook);
            Function2 setModifier = d.d;
            ComposeUtils.update(composer, columnModifier, setModifier);
            // The title row centers its text, spacer and icon vertically.
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, rowPolicy, setMeasurePolicy);
            ComposeUtils.update(composer, rowLocalMap, setLocalMap);
            ComposeHelpers.updateCompositeKey(rowKeyHash, composer, setKeyHash, composer, nodeHook);
            ComposeUtils.update(composer, rowModifier, setModifier);
            // The title string comes from the resource, shown in gray_1 with the title style.
            Texts.text(StringResources.stringResource(R.string.conversation_call_tags_title, composer), null,
                    ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TextStyles.titleStyle, composer, 0, 0, 131066);
            // A 6-unit spacer separates the title from the AI icon.
            SpacerComposable.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
            // The AI icon is tinted secondary purple, and its content description comes from a
            // string resource so it can be read by accessibility services.
            IconComposables.icon(Icon.AiFilled.painter(composer),
                    StringResources.stringResource(R.string.content_description_ai, composer), null,
                    ColorResources.colorResource(R.color.secondary_purple_default, composer), composer, 8, 4);
            // Closes the title row; the tag list below is a sibling inside the column.
            composer.end(true);
            // The tag list fills the full width and sits below the title with its own padding.
            UiModifier tagsModifier = SizeModifiers
                    .fillMaxWidth(Paddings.padding(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F);
            // callTags takes tags first and agentLabel second, so their dirty slots are swapped.
            // dirty >> 3 & 0xe moves the tags slot from bits 4–6 down to bits 1–3, and dirty << 3
            // & 0x70 moves agentLabel up to bits 4–6. For example, a changed tags value of 32
            // becomes 4. The four callbacks keep their slots, and both arrangements use 8-unit
            // spacing.
            CallTagComposables.callTags(tags, agentLabel, onTagClick, onTagMenuDismiss, onTagRemove,
                    onViewCallsWithThisTag, new SpacedArrangement(8.0F, true, new SpacingAlignment()),
                    new SpacedArrangement(8.0F, true, new SpacingAlignment()), tagsModifier, composer,
                    dirty >> 3 & 0xe | 0x6d80000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00
                            | 0xe000 & dirty | dirty & 0x70000);
            // Closes the column node opened for the section.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart block with the same six arguments and the original changed value.
            restartScope.updateBlock = new CallTagsSectionLambda(agentLabel, tags, onTagClick, onTagMenuDismiss,
                    onTagRemove, onViewCallsWithThisTag, changed);
        }
    }

    /**
     * Draws the AI summary heading in one of two forms, chosen by showAiBadge. The title is used
     * only in the badge form.
     */
    public static final void AiSummaryHeader(int changed, UiComposer composer, String title, boolean showAiBadge) {
        composer.startRestartGroup(321929837);
        // title uses bits 1–3 and showAiBadge uses bits 4–6; mask 0x13 compared with 18 means both
        // are unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedBoolean(showAiBadge) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The two branches open replace groups with different keys, so switching showAiBadge
            // swaps the whole subtree instead of reusing the other branch's slots.
            if (showAiBadge) {
                composer.startReplaceGroup(-50065963);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // The badge form is a single row: a 10-unit AI icon, the title text and a rounded
                // "AI summary" badge, centered vertically.
                UiModifier rowPadding = Paddings.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 10.0F, 5);
                VerticalAlign centerVertically = Alignments.centerVertically;
                RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically,
                        composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                UiModifier rowModifier = androidx.compose.ui.b.c(composer, rowPadding);
                LayoutNodeContract.companion.getClass();
                Function0 constructor = d.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, rowPolicy, d.f);
                ComposeUtils.update(composer, localMap, d.e);
                ComposeUtils.update(composer, keyHash, d.g);
                ComposeUtils.applyNodeHook(composer, d.h_2);
                ComposeUtils.update(composer, rowModifier, d.d);
                UiModifier iconModifier = SizeModifiers.size(emptyModifier, 10.0F);
                IconComposables.icon(UiResources.painterResource(R.drawable.ic_ai_agent, 0, composer),
                        StringResources.stringResource(R.string.content_description_ai, composer), iconModifier,
                        ColorResources.colorResource(R.color.secondary_purple_default, composer), composer, 392, 0);
                UiModifier titlePadding = Paddings.padding(emptyModifier, 5.0F, 0.0F, 8.0F, 0.0F, 10);
                String headerTitle;
                // A null title falls back to the ai_call_summary string, read inside its own
                // group. The non-null branch opens an empty group with a different key, so both
                // cases leave a group at this position.
                if (title == null) {
                    headerTitle = ComposeHelpers.stringResourceInGroup(composer, -1486085194, R.string.ai_call_summary,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-1486085473);
                    composer.end(false);
                    headerTitle = title;
                }
                Texts.text(headerTitle, titlePadding, ColorResources.colorResource(R.color.gray_1, composer), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.titleStyle, composer, 48, 0,
                        131064);
                // The badge background is primary_subtle, clipped to 4-unit rounded corners, with
                // 4-unit padding on every side, drawn under the badge text.
                UiModifier badgeModifier = Paddings.paddingAll(BackgroundModifiers.background(emptyModifier,
                        ColorResources.colorResource(R.color.primary_subtle, composer), CornerShapes.rounded(4.0F)),
                        4.0F);
                String badgeText = StringResources.stringResource(R.string.ai_summary, composer);
                TextStyleSpec badgeStyle = TextStyles.badgeStyle;
                Texts.text(badgeText, badgeModifier, ColorResources.colorResource(R.color.secondary_purple_strong,
                        composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0,
                        0, 131064);
                // Closes the row node first and then the replace group of the badge branch, in
                // that order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-48947452);
                // The plain form uses the shared section header with the ai_call_summary string
                // and headerLambda, so a given title is ignored here.
                SectionHeaders.sectionHeader(3078, 4, composer, null, null,
                        StringResources.stringResource(R.string.ai_call_summary, composer),
                        SummaryComposableSingletons.headerLambda);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps title, showAiBadge and the original changed value for a
            // standalone recompose.
            restartScope.updateBlock = new LabelComposable(title, changed, 4, showAiBadge);
        }
    }

    /**
     * Draws one transcript line: a time column, then speaker and content joined in one styled
     * text.
     */
    public static final void SummaryDetailRow(TranscriptItem transcriptItem, UiComposer composer, int changed) {
        composer.startRestartGroup(606680919);
        // Only transcriptItem is tracked, by equality; the row is redrawn when a new item is not
        // equal to the previous one.
        int dirty = changed | (composer.changed(transcriptItem) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowPadding = Paddings.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // Top alignment keeps the time aligned with the first line when the transcript text
            // wraps.
            RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composer, rowPadding);
            LayoutNodeContract.companion.getClass();
            Function0 constructor = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, rowPolicy, d.f);
            ComposeUtils.update(composer, localMap, d.e);
            ComposeUtils.update(composer, keyHash, d.g);
            ComposeUtils.applyNodeHook(composer, d.h_2);
            ComposeUtils.update(composer, rowModifier, d.d);
            String formattedTime = transcriptItem.formattedTime;
            TextStyleSpec timestampStyle = TextStyles.timestampStyle;
            long timeColor = ColorResources.colorResource(R.color.gray_3, composer);
            // The time uses the timestamp style in gray_3, shifted down by a padding value of 1.
            Texts.text(formattedTime, Paddings.padding(emptyModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), timeColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timestampStyle, composer, 48, 0, 131064);
            // A 10-unit spacer separates the time from the text.
            SpacerComposable.spacer(composer, SizeModifiers.width(emptyModifier, 10.0F));
            // The builder collects the speaker and content into one annotated string, so both wrap
            // together as a single text.
            SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
            long speakerFontSize = UiResources.sp(13);
            FontFamilyWrapper fontFamily = TextStyles.fontFamily;
            long speakerColor = ColorResources.colorResource(R.color.gray_1, composer);
            // pushStyle returns the index of the pushed style. pop needs that index to close
            // exactly this style, so the speaker span covers only the text appended before the
            // pop.
            int speakerStyle = spannableTextBuilder.pushStyle(new SpanStyleData(speakerColor, speakerFontSize, null,
                    null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65500));
            // pop sits in finally so the style stack stays balanced even if an append throws. For
            // a speaker "Agent", the first 7 characters, "Agent: ", get the gray_1 style.
            try {
                spannableTextBuilder.append(transcriptItem.speaker);
                spannableTextBuilder.append(": ");
                Unit unit = Unit.INSTANCE;
            } finally {
                spannableTextBuilder.pop(speakerStyle);
            }
            // The content uses the same font family and size as the speaker but the lighter gray_2
            // color, so only the color sets the speaker apart.
            long contentFontSize = UiResources.sp(13);
            long contentColor = ColorResources.colorResource(R.color.gray_2, composer);
            int contentStyle = spannableTextBuilder.pushStyle(new SpanStyleData(contentColor, contentFontSize, null,
                    null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65500));
            try {
                spannableTextBuilder.append(transcriptItem.content);
            } finally {
                spannableTextBuilder.pop(contentStyle);
            }
            // build turns the two styled spans into one annotated string for display.
            Texts.annotatedText(spannableTextBuilder.build(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, null, composer, 0, 0, 524286);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart block re-invokes the row with the same item and original changed value.
            restartScope.updateBlock = new ComposableLambdaDispatcher(transcriptItem, changed, 5);
        }
    }
}
