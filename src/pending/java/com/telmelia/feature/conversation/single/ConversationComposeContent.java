/*
 * Renders one of three composable bodies for the single conversation screens, chosen by variant:
 * the agent handling banner, the conversation toolbar or the conversation item list. Each body
 * collects a view model state flow into a holder, reads the current state, and wires view model
 * methods as callbacks that are remembered in the composer and rebuilt only when the view model
 * instance changes. The fragment passed in must match the variant, a ConversationFragment for 0
 * and 1 and a ConversationItemsFragment otherwise, or the cast fails. When the composer reports
 * nothing to run, the group is skipped.
 */
package com.telmelia.feature.conversation.single;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.conversation.single.composable.ConversationItemListContent;

import unnamed.AgentHandlingBanner;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.Composer2;
import unnamed.ConversationItemsState3;
import unnamed.ConversationState2;
import unnamed.ConversationToolbar;
import unnamed.DispatchingLambda4;
import unnamed.ToolbarState;
import unnamed.ValueHolder;

public final class ConversationComposeContent implements Function2 {
    /**
     * Selects the body: 0 is the banner, 1 the toolbar, and any other value, such as 2 or -1, the
     * item list.
     */
    public final int variant;
    /**
     * Held as a plain Fragment and cast inside invoke, so the caller must pair it with the right
     * variant.
     */
    public final Fragment fragment;

    public ConversationComposeContent(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Never reassigned, so each ternary below reduces to (flags & 3) != 2.
        boolean fallback = false;
        // The composer returns this marker for a slot with nothing remembered yet; each remember
        // block below compares against it by identity.
        ComposerMarker empty = ComposerEmpty.EMPTY;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Agent handling banner
                    ConversationFragment conversationFragment = (ConversationFragment) fragment;
                    Composer2 composer = (Composer2) composerArg;
                    // flags arrives boxed as an Integer and is unboxed here, so a null would throw
                    // NullPointerException.
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when the low two bits of flags are 2, for
                    // example flags 2 or 6; with 0, 1 or 3 it is true. When shouldExecute returns
                    // false, the else branch skips the group and no callback is rebuilt.
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        // Only the agentHandlerName field of the current ConversationState2
                        // reaches the banner.
                        String agentHandlerName = ((ConversationState2) FlowWithLifecycleKt.collectAsStateWithLifecycle(
                                conversationFragment.getViewModel().state, composer).getValue()).agentHandlerName;
                        // getViewModel is called again here, and changedInstance compares this
                        // instance against the one seen on the previous pass.
                        ConversationViewModel viewModel = conversationFragment.getViewModel();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onTakeBack = composer.rememberedValue();
                        // A new reference is built when the view model instance differs from the
                        // previous one or nothing is remembered yet; otherwise the stored one is
                        // reused across recompositions.
                        if (viewModelChanged || onTakeBack == empty) {
                            // The leading 0 matches the empty parameter list in the descriptor
                            // "onTakeBackControlClicked()V".
                            onTakeBack = new ConversationFragment$setAgentHandlingBannerView$1$1$1(0, viewModel, ConversationViewModel.class,
                                    "onTakeBackControlClicked", "onTakeBackControlClicked()V", 0);
                            composer.updateRememberedValue(onTakeBack);
                        }
                        // The remembered reference is used both as a KFunction and as a Function0,
                        // so its class must implement both.
                        AgentHandlingBanner.Content(0, composer, null, agentHandlerName, (Function0) (KFunction) onTakeBack);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // invoke must return an Object, and Unit.INSTANCE stands for no result whether
                    // the body ran or was skipped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Conversation toolbar
                    ConversationFragment conversationFragment = (ConversationFragment) fragment;
                    Composer2 composer = (Composer2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // The holder is kept, not just its value, because it also keys and feeds
                        // the extra callback built further down.
                        ValueHolder stateHolder = FlowWithLifecycleKt.collectAsStateWithLifecycle(conversationFragment.getViewModel().state, composer);
                        ToolbarState toolbarState = ((ConversationState2) stateHolder.getValue()).toolbarState;
                        ConversationViewModel closeViewModel = conversationFragment.getViewModel();
                        boolean closeChanged = composer.changedInstance(closeViewModel);
                        // Successive rememberedValue calls yield different callbacks, so slots are
                        // read by position; these remember blocks must keep the same order on
                        // every run.
                        Object onClose = composer.rememberedValue();
                        if (closeChanged || onClose == empty) {
                            ConversationFragment$configureView$2$1$1 closeReference = new ConversationFragment$configureView$2$1$1(0,
                                    closeViewModel, ConversationViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                            composer.updateRememberedValue(closeReference);
                            onClose = closeReference;
                        }
                        Function0 onCloseClick = (Function0) (KFunction) onClose;
                        ConversationViewModel callViewModel = conversationFragment.getViewModel();
                        boolean callChanged = composer.changedInstance(callViewModel);
                        Object onCall = composer.rememberedValue();
                        if (callChanged || onCall == empty) {
                            ConversationFragment$configureView$2$2$1 callReference = new ConversationFragment$configureView$2$2$1(0,
                                    callViewModel, ConversationViewModel.class, "onCallClicked", "onCallClicked()Lkotlinx/coroutines/Job;", 0);
                            composer.updateRememberedValue(callReference);
                            onCall = callReference;
                        }
                        Function0 onCallClick = (Function0) (KFunction) onCall;
                        ConversationViewModel avatarsViewModel = conversationFragment.getViewModel();
                        boolean avatarsChanged = composer.changedInstance(avatarsViewModel);
                        Object onAvatars = composer.rememberedValue();
                        if (avatarsChanged || onAvatars == empty) {
                            ConversationFragment$configureView$2$3$1 avatarsReference = new ConversationFragment$configureView$2$3$1(0,
                                    avatarsViewModel, ConversationViewModel.class, "onAvatarsClicked", "onAvatarsClicked()V", 0);
                            composer.updateRememberedValue(avatarsReference);
                            onAvatars = avatarsReference;
                        }
                        Function0 onAvatarsClick = (Function0) (KFunction) onAvatars;
                        ConversationViewModel tasksViewModel = conversationFragment.getViewModel();
                        boolean tasksChanged = composer.changedInstance(tasksViewModel);
                        Object onViewTasks = composer.rememberedValue();
                        if (tasksChanged || onViewTasks == empty) {
                            ConversationFragment$configureView$2$4$1 tasksReference = new ConversationFragment$configureView$2$4$1(0,
                                    tasksViewModel, ConversationViewModel.class, "onViewTasksClicked", "onViewTasksClicked()V", 0);
                            composer.updateRememberedValue(tasksReference);
                            onViewTasks = tasksReference;
                        }
                        Function0 onViewTasksClick = (Function0) (KFunction) onViewTasks;
                        // The non-short-circuit | runs both checks every time; the callback is
                        // rebuilt when the state holder or the fragment instance changes.
                        boolean stateChanged = composer.changed(stateHolder) | composer.changedInstance(conversationFragment);
                        Object onOther = composer.rememberedValue();
                        if (stateChanged || onOther == empty) {
                            // Built from the holder and the fragment, not from a state snapshot.
                            onOther = new DispatchingLambda4(25, stateHolder, conversationFragment);
                            composer.updateRememberedValue(onOther);
                        }
                        // The toolbar receives its state, then the close, call, avatars and view
                        // tasks callbacks, then the extra callback.
                        ConversationToolbar.Content(toolbarState, onCloseClick, onCallClick, onAvatarsClick, onViewTasksClick,
                                (Function0) onOther, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Conversation item list
                    ConversationItemsFragment itemsFragment = (ConversationItemsFragment) fragment;
                    Composer2 composer = (Composer2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // Reads itemsState from the items view model, a different flow from the
                        // state used by the two cases above.
                        ConversationItemsState3 value = (ConversationItemsState3) FlowWithLifecycleKt.collectAsStateWithLifecycle(
                                itemsFragment.getViewModel().itemsState, composer).getValue();
                        ConversationItemsViewModel visibleViewModel = itemsFragment.getViewModel();
                        boolean visibleChanged = composer.changedInstance(visibleViewModel);
                        Object onVisible = composer.rememberedValue();
                        if (visibleChanged || onVisible == empty) {
                            // Arity 2 matches the two int parameters in "(II)V", which lets the
                            // reference be passed as a Function2 below.
                            ConversationItemsFragment$onCreateView$1$1$1$1 visibleReference = new ConversationItemsFragment$onCreateView$1$1$1$1(2,
                                    visibleViewModel, ConversationItemsViewModel.class, "onVisibleItemsUpdated", "onVisibleItemsUpdated(II)V", 0);
                            composer.updateRememberedValue(visibleReference);
                            onVisible = visibleReference;
                        }
                        KFunction onVisibleItemsUpdated = (KFunction) onVisible;
                        ConversationItemsViewModel scrollViewModel = itemsFragment.getViewModel();
                        boolean scrollChanged = composer.changedInstance(scrollViewModel);
                        Object onScrollFinished = composer.rememberedValue();
                        if (scrollChanged || onScrollFinished == empty) {
                            // Arity 0 for "onScrollToPositionFinished()V", so it is later passed
                            // as a Function0.
                            ConversationItemsFragment$onCreateView$1$1$2$1 scrollReference = new ConversationItemsFragment$onCreateView$1$1$2$1(0,
                                    scrollViewModel, ConversationItemsViewModel.class, "onScrollToPositionFinished", "onScrollToPositionFinished()V", 0);
                            composer.updateRememberedValue(scrollReference);
                            onScrollFinished = scrollReference;
                        }
                        KFunction onScrollToPositionFinished = (KFunction) onScrollFinished;
                        ConversationItemsViewModel scrollDownViewModel = itemsFragment.getViewModel();
                        boolean scrollDownChanged = composer.changedInstance(scrollDownViewModel);
                        Object onScrollDown = composer.rememberedValue();
                        if (scrollDownChanged || onScrollDown == empty) {
                            ConversationItemsFragment$onCreateView$1$1$3$1 scrollDownReference = new ConversationItemsFragment$onCreateView$1$1$3$1(0,
                                    scrollDownViewModel, ConversationItemsViewModel.class, "onScrollDownClick", "onScrollDownClick()V", 0);
                            composer.updateRememberedValue(scrollDownReference);
                            onScrollDown = scrollDownReference;
                        }
                        KFunction onScrollDownClick = (KFunction) onScrollDown;
                        ConversationItemsViewModel tagClickViewModel = itemsFragment.getViewModel();
                        boolean tagClickChanged = composer.changedInstance(tagClickViewModel);
                        Object onTag = composer.rememberedValue();
                        if (tagClickChanged || onTag == empty) {
                            // Two String parameters give arity 2, matching the Function2 cast used
                            // for onTagClick.
                            onTag = new ConversationItemsFragment$onCreateView$1$1$4$1(2, tagClickViewModel, ConversationItemsViewModel.class, "onTagClick",
                                    "onTagClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(onTag);
                        }
                        KFunction onTagClick = (KFunction) onTag;
                        ConversationItemsViewModel tagRemovedViewModel = itemsFragment.getViewModel();
                        boolean tagRemovedChanged = composer.changedInstance(tagRemovedViewModel);
                        Object onRemoved = composer.rememberedValue();
                        if (tagRemovedChanged || onRemoved == empty) {
                            // Same arity and parameter types as onTagClick; only the target method
                            // differs.
                            onRemoved = new ConversationItemsFragment$onCreateView$1$1$5$1(2, tagRemovedViewModel, ConversationItemsViewModel.class, "onTagRemoved",
                                    "onTagRemoved(Ljava/lang/String;Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(onRemoved);
                        }
                        KFunction onTagRemoved = (KFunction) onRemoved;
                        ConversationItemsViewModel menuViewModel = itemsFragment.getViewModel();
                        boolean menuChanged = composer.changedInstance(menuViewModel);
                        Object onMenuDismiss = composer.rememberedValue();
                        if (menuChanged || onMenuDismiss == empty) {
                            onMenuDismiss = new ConversationItemsFragment$onCreateView$1$1$6$1(0, menuViewModel, ConversationItemsViewModel.class, "onTagMenuDismiss",
                                    "onTagMenuDismiss()V", 0);
                            composer.updateRememberedValue(onMenuDismiss);
                        }
                        KFunction onTagMenuDismiss = (KFunction) onMenuDismiss;
                        ConversationItemsViewModel callsViewModel = itemsFragment.getViewModel();
                        boolean callsChanged = composer.changedInstance(callsViewModel);
                        Object onViewCalls = composer.rememberedValue();
                        if (callsChanged || onViewCalls == empty) {
                            // One String parameter gives arity 1, so this reference is cast to
                            // Function1.
                            onViewCalls = new ConversationItemsFragment$onCreateView$1$1$7$1(1, callsViewModel, ConversationItemsViewModel.class,
                                    "onViewCallsWithThisTag", "onViewCallsWithThisTag(Ljava/lang/String;)V", 0);
                            composer.updateRememberedValue(onViewCalls);
                        }
                        KFunction onViewCallsWithThisTag = (KFunction) onViewCalls;
                        // The menu dismiss callback is passed before the tag removed one, unlike
                        // the order of the remember blocks above.
                        ConversationItemListContent.Content(value, (Function2) onVisibleItemsUpdated,
                                (Function0) onScrollToPositionFinished, (Function0) onScrollDownClick, (Function2) onTagClick,
                                (Function0) onTagMenuDismiss, (Function2) onTagRemoved, (Function1) onViewCallsWithThisTag, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // As in the other two cases, Unit.INSTANCE is returned whether the list was
                    // composed or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
