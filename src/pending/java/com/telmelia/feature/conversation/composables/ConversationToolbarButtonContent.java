/*
 * Composable body that shows the conversation toolbar button only when the toolbar state marks it
 * visible. It ignores its first argument and uses the composer and change mask. A click wrapper
 * that calls the handler's click method is cached in the composer with no change check.
 */
package com.telmelia.feature.conversation.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ArrayChecks;
import unnamed.ComposerDefaults;
import unnamed.ComposerHandle;
import unnamed.ConversationToolbarState;
import unnamed.DebouncedClickHandler;

public final class ConversationToolbarButtonContent implements Function3 {
    public final ConversationToolbarState toolbarState;
    public final DebouncedClickHandler clickHandler;

    public ConversationToolbarButtonContent(final ConversationToolbarState toolbarState,
                                            final DebouncedClickHandler clickHandler) {
        this.toolbarState = toolbarState;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final ComposerHandle composer = (ComposerHandle) p1;
        final int n = (Integer) p2;
        // The 0x11 mask tests bits 0 and 4. For example, n = 16 gives (0, false) and n = 17 gives
        // (1, true).
        if (!composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ConversationToolbarState toolbarState = this.toolbarState;
        if (toolbarState.isButtonVisible) {
            // Each branch opens a group with its own key, so the remembered click wrapper belongs
            // only to the visible branch; the empty hidden-branch group keeps the group structure
            // balanced.
            composer.startReplaceGroup(-323393772);
            Object p3 = composer.rememberedValue();
            // There is no change check, so the wrapper is created once per slot and reused on
            // every later recomposition.
            if (p3 == ComposerDefaults.EMPTY) {
                final ConversationToolbarComposableKt$ConversationToolbarComposable$3$1$1 incProgress = new ConversationToolbarComposableKt$ConversationToolbarComposable$3$1$1(
                        0, this.clickHandler, DebouncedClickHandler.class, "click", "click()V", 0);
                composer.updateRememberedValue(incProgress);
                p3 = incProgress;
            }
            // The cached click wrapper and the state's button model are passed in; the trailing 0
            // and 2 are passed as they stand.
            ArrayChecks.ToolbarButton((Function0) p3, null, toolbarState.button, composer, 0, 2);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-323232324);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
