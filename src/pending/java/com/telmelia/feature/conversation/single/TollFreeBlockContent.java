/*
 * Composes the toll-free number messaging block for a ConversationFragment from a fixed
 * TollFreeBlockedResult. It remembers two view model method references, register and dismiss,
 * rebuilding each only when the view model instance changes, and hands them with the block state
 * to ComposeComponents2.TollFreeNumberBlockMessaging.
 */
package com.telmelia.feature.conversation.single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeComponents2;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.TollFreeBlockedResult;

public final class TollFreeBlockContent implements Function2 {
    /**
     * Captured at construction and passed unchanged on every invocation; it is not read from a
     * flow.
     */
    public final TollFreeBlockedResult blockState;
    public final ConversationFragment fragment;

    public TollFreeBlockContent(TollFreeBlockedResult blockState, ConversationFragment fragment) {
        this.blockState = blockState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer2 composer = (Composer2) composerArg;
        int flags = (Integer) flagsArg;
        // The second argument is false only when flags & 3 equals 2, for example flags 6;
        // otherwise it is true. A false result from shouldExecute skips the group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ConversationFragment fragment = this.fragment;
            ConversationViewModel registerViewModel = fragment.getViewModel();
            boolean registerChanged = composer.changedInstance(registerViewModel);
            Object onRegister = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            // Rebuilt when the view model instance changes or the slot holds the EMPTY marker;
            // otherwise the same reference survives recomposition.
            if (registerChanged || onRegister == empty) {
                ConversationFragment$setTollFreeNumberBlockMessagingView$1$1$1 registerReference = new ConversationFragment$setTollFreeNumberBlockMessagingView$1$1$1(0,
                        registerViewModel, ConversationViewModel.class, "onRegisterTollFreeNumberClicked", "onRegisterTollFreeNumberClicked()V", 0);
                composer.updateRememberedValue(registerReference);
                onRegister = registerReference;
            }
            Function0 onRegisterClick = (Function0) (KFunction) onRegister;
            ConversationViewModel dismissViewModel = fragment.getViewModel();
            boolean dismissChanged = composer.changedInstance(dismissViewModel);
            // This second rememberedValue call returns the next slot, so the register and dismiss
            // blocks must keep this order.
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                ConversationFragment$setTollFreeNumberBlockMessagingView$1$2$1 dismissReference = new ConversationFragment$setTollFreeNumberBlockMessagingView$1$2$1(0,
                        dismissViewModel, ConversationViewModel.class, "onDismissTollFreeNumberVerificationInProgressClicked",
                        "onDismissTollFreeNumberVerificationInProgressClicked()V", 0);
                composer.updateRememberedValue(dismissReference);
                onDismiss = dismissReference;
            }
            Function0 onDismissClick = (Function0) (KFunction) onDismiss;
            // The register callback comes before dismiss in the call, the same order in which they
            // were remembered.
            ComposeComponents2.TollFreeNumberBlockMessaging(blockState, onRegisterClick, onDismissClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
