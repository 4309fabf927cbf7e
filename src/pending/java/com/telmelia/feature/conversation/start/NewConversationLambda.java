/*
 * A Compose content lambda for NewConversationFragment that renders one of two pieces of UI,
 * depending on which constructor built it. Kind 0 draws the navigation bar section from the
 * resolved toolbar in the held NewConversationState. Kind 1 draws the toll-free banner for a
 * blocked result. Each branch builds its callbacks as bound references to NewConversationViewModel
 * methods and keeps them as remembered values. A callback is rebuilt only when its view model
 * instance changes or nothing is stored yet.
 */
package com.telmelia.feature.conversation.start;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.ComposeComponents2;
import unnamed.ComposerEmpty;
import unnamed.ConversationToolbarState;
import unnamed.CallActivityUtils;
import unnamed.IndexedCallback;
import unnamed.NewConversationState;
import unnamed.TollFreeBlockedResult;
import unnamed.UiComposer;
import unnamed.ValueProvider8;
import unnamed.ValueSetter;

public final class NewConversationLambda implements Function2 {
    /**
     * Set to 0 by the ValueSetter constructor and 1 by the TollFreeBlockedResult constructor; no
     * other value is ever set.
     */
    public final int kind;
    public final NewConversationFragment fragment;
    /**
     * Holds the ValueSetter for kind 0 or the TollFreeBlockedResult for kind 1. invoke casts the
     * kind 0 value to ValueProvider8, so the ValueSetter passed in must also be one.
     */
    public final Object argument;

    public NewConversationLambda(NewConversationFragment newConversationFragment, ValueSetter valueSetter) {
        this.kind = 0;
        this.fragment = newConversationFragment;
        this.argument = valueSetter;
    }

    public NewConversationLambda(TollFreeBlockedResult tollFreeBlockedResult, NewConversationFragment newConversationFragment) {
        this.kind = 1;
        this.argument = tollFreeBlockedResult;
        this.fragment = newConversationFragment;
    }

    /**
     * Called with the composer and an int of change bits. It returns Unit after either drawing the
     * content or skipping the group.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        int i2 = this.kind;
        // The sentinel that a remembered value equals when nothing has been stored yet.
        ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
        NewConversationFragment newConversationFragment = this.fragment;
        Object obj2 = this.argument;
        switch (i2) {
            case 0:
                ValueProvider8 stateHolder = (ValueProvider8) obj2;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj1;
                // Worked bits: an int of 0 gives 0 and true, 3 gives 1 and true, and 2 gives 0 and
                // false. Only when the low two bits equal 2 is the second argument false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Read on every execution so the toolbar reflects the latest state value.
                    final ConversationToolbarState conversationToolbarState = ((NewConversationState) stateHolder.getValue()).resolvedConversationToolbar;
                    final NewConversationViewModel viewModel = newConversationFragment.getViewModel();
                    boolean changed1 = composer.changedInstance(viewModel);
                    Object remembered1 = composer.rememberedValue();
                    // Reuses the stored reference unless the view model instance changed or the
                    // slot still holds the empty sentinel, so the lambda keeps its identity across
                    // runs.
                    if (changed1 || remembered1 == colorFactory2) {
                        remembered1 = new NewConversationFragment$configureView$3$1$1$1(0, viewModel, NewConversationViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                        composer.updateRememberedValue(remembered1);
                    }
                    // Example: on the first run remembered1 is the sentinel, so a reference to
                    // onCloseClicked is created and stored. Later runs with the same view model
                    // get that same object back.
                    final Function0 function0 = (Function0) (KFunction) remembered1;
                    final NewConversationViewModel viewModel2 = newConversationFragment.getViewModel();
                    boolean changed2 = composer.changedInstance(viewModel2);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == colorFactory2) {
                        remembered2 = new NewConversationFragment$configureView$3$1$2$1(0, viewModel2, NewConversationViewModel.class, "onCallClicked", "onCallClicked()Lkotlinx/coroutines/Job;", 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    final Function0 function02 = (Function0) (KFunction) remembered2;
                    final NewConversationViewModel viewModel3 = newConversationFragment.getViewModel();
                    boolean changed3 = composer.changedInstance(viewModel3);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == colorFactory2) {
                        remembered3 = new NewConversationFragment$configureView$3$1$3$1(0, viewModel3, NewConversationViewModel.class, "onAvatarsClicked", "onAvatarsClicked()V", 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    final Function0 function03 = (Function0) (KFunction) remembered3;
                    final NewConversationViewModel viewModel4 = newConversationFragment.getViewModel();
                    boolean changed4 = composer.changedInstance(viewModel4);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == colorFactory2) {
                        remembered4 = new NewConversationFragment$configureView$3$1$4$1(0, viewModel4, NewConversationViewModel.class, "onViewTasksClicked", "onViewTasksClicked()V", 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    final Function0 function04 = (Function0) (KFunction) remembered4;
                    // The non-short-circuit | makes both changed checks run every time. The
                    // callback is rebuilt if either the state holder or the fragment changed.
                    boolean changed5 = composer.changed(stateHolder) | composer.changedInstance(newConversationFragment);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == colorFactory2) {
                        remembered5 = new IndexedCallback(20, stateHolder, newConversationFragment);
                        composer.updateRememberedValue(remembered5);
                    }
                    // The five callbacks map to close, call, avatars, view tasks and the
                    // state-and-fragment callback, in that parameter order.
                    CallActivityUtils.NavigationBarSection(conversationToolbarState, function0, function02, function03, function04, (Function0) remembered5, null, composer, 0);
                } else {
                    // The body is skipped and the composer moves to the end of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached only for kind 1, the sole other value the constructors set.
            default:
                final TollFreeBlockedResult tollFreeBlockedResult = (TollFreeBlockedResult) obj2;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj1;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    final NewConversationViewModel viewModel5 = newConversationFragment.getViewModel();
                    boolean changed6 = composer2.changedInstance(viewModel5);
                    Object remembered6 = composer2.rememberedValue();
                    // Follows the same reuse rule as kind 0: a new onRegisterTollFreeNumberClicked
                    // reference is made only when viewModel5 differs or nothing is stored.
                    if (changed6 || remembered6 == colorFactory2) {
                        remembered6 = new NewConversationFragment$setTollFreeNumberBlockMessagingView$1$1$1(0, viewModel5, NewConversationViewModel.class, "onRegisterTollFreeNumberClicked", "onRegisterTollFreeNumberClicked()V", 0);
                        composer2.updateRememberedValue(remembered6);
                    }
                    final Function0 function06 = (Function0) (KFunction) remembered6;
                    final NewConversationViewModel viewModel6 = newConversationFragment.getViewModel();
                    boolean changed7 = composer2.changedInstance(viewModel6);
                    Object remembered7 = composer2.rememberedValue();
                    if (changed7 || remembered7 == colorFactory2) {
                        remembered7 = new NewConversationFragment$setTollFreeNumberBlockMessagingView$1$2$1(0, viewModel6, NewConversationViewModel.class, "onDismissTollFreeNumberVerificationInProgressClicked", "onDismissTollFreeNumberVerificationInProgressClicked()V", 0);
                        composer2.updateRememberedValue(remembered7);
                    }
                    // The banner gets the blocked result plus the register and dismiss-in-progress
                    // callbacks. The dismiss callback is built just above with the same reuse
                    // rule.
                    ComposeComponents2.TollFreeBanner(tollFreeBlockedResult, function06, (Function0) (KFunction) remembered7, null, composer2, 0);
                } else {
                    // Skipped execution still returns Unit, like the drawing path.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
