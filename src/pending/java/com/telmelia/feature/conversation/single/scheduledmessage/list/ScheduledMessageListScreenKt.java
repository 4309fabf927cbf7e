/*
 * Compose entry points for the scheduled message list. ScheduledMessageListScreen collects the
 * view model's viewState, with lifecycle awareness. It wraps onMessageShown and onCloseClick as
 * function references that are kept across recompositions and passes them, with the state, to
 * ScheduledMessageListContent. That function places a part built with onClose and the list body in
 * a scaffold. Both functions register a restart block so the composer can call them again with the
 * same arguments when only their own scope is invalidated.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ComposeContentLambda20;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ContentRecomposeBlock;
import unnamed.ColorFactory2;
import unnamed.ConversationUiUtils;
import unnamed.RecomposeScopeImpl;
import unnamed.ScheduledMessageListState;
import unnamed.ScheduledMessageListViewModel;
import unnamed.SwitchingComposableLambda2;

public abstract class ScheduledMessageListScreenKt {
    public static final void ScheduledMessageListContent(ScheduledMessageListState state, Function0 onRetry, Function0 onClose, Composer composer, int i) {
        composer.startRestartGroup(1162568419);
        // Each parameter has its own bit slot: 2, 16 and 128 mean unchanged, and 4, 32 and 256
        // mean changed. With all unchanged and i = 0, bl = 146 and bl & 0x93 = 146, so the second
        // argument is false. A changed state gives 148, masked to 144, and the body runs.
        int bl = composer.changed(state) ? 4 : 2;
        bl |= i;
        bl |= composer.changedInstance(onRetry) ? 32 : 16;
        bl |= composer.changedInstance(onClose) ? 256 : 128;
        if (composer.shouldExecute(bl & 1, (bl & 0x93) != 146)) {
            // Both lambdas are wrapped with fixed keys, 1364549502 and 29175773, which identify
            // them to the composer across recompositions.
            ComposeHelpers.scaffold(ConversationUiUtils.composableLambda(1364549502, new ComposeContentLambda20(19, onClose), composer),
                    ConversationUiUtils.composableLambda(29175773, new ScheduledMessageListBodyContent(state, onRetry), composer),
                    null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures state, onRetry, onClose and i, so a recomposition of this scope
            // repeats the call with the same inputs.
            recomposeScope.block = new ContentRecomposeBlock(state, onRetry, onClose, i, 1);
        }
    }

    public static final void ScheduledMessageListScreen(ScheduledMessageListViewModel viewModel, Composer composer, int i) {
        viewModel.getClass();
        composer.startRestartGroup(-1564312414);
        // The view model gets the same 2-or-4 encoding as the state parameter above, merged with
        // the caller's bits in i.
        int bl = composer.changedInstance(viewModel) ? 4 : 2;
        bl |= i;
        int changedFlag = 1;
        if (composer.shouldExecute(bl & 1, (bl & 3) != 2)) {
            // The view model's viewState is collected here, and its current value drives this
            // composition.
            ScheduledMessageListState value = (ScheduledMessageListState) FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.viewState, composer).getValue();
            int viewModelBits = bl & 0xe;
            // viewModelBits equal to 4 means the caller already reported a new view model;
            // otherwise changedInstance asks the composer directly, and either result forces a new
            // reference.
            int shownInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedShown = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (shownInvalid != 0 || rememberedShown == empty) {
                ScheduledMessageListScreenKt$ScheduledMessageListScreen$1$1 onMessageShownReference = new ScheduledMessageListScreenKt$ScheduledMessageListScreen$1$1(0,
                        viewModel, ScheduledMessageListViewModel.class, "onMessageShown", "onMessageShown()V", 0);
                composer.updateRememberedValue(onMessageShownReference);
                rememberedShown = onMessageShownReference;
            }
            // While the view model stays the same, the stored reference object is reused, so
            // ScheduledMessageListContent sees this function argument as unchanged.
            Function0 onMessageShown = (Function0) (KFunction) rememberedShown;
            int closeInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : changedFlag;
            Object rememberedClose = composer.rememberedValue();
            // Same rule as above for the close reference: rebuilt on a new view model or on first
            // composition, reused otherwise.
            if (closeInvalid != 0 || rememberedClose == empty) {
                rememberedClose = new ScheduledMessageListScreenKt$ScheduledMessageListScreen$2$1(0, viewModel, ScheduledMessageListViewModel.class, "onCloseClick",
                        "onCloseClick()V", 0);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 onCloseClick = (Function0) (KFunction) rememberedClose;
            ScheduledMessageListState defaultState = ScheduledMessageListState.DEFAULT;
            ScheduledMessageListContent(value, onMessageShown, onCloseClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps the view model and i so this screen can be recomposed on its
            // own.
            recomposeScope.block = new SwitchingComposableLambda2(viewModel, i, 29);
        }
    }
}
