/*
 * Composable body for the delete-recording confirmation dialog. It receives a composer and a
 * changed mask. It remembers a function reference to the fragment's dismissIfDismissible and
 * passes it, together with a slot lambda built from the fragment, to
 * UiHelpers2.ModalDialogContent.
 */
package com.telmelia.feature.conversation.single.interaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeBlockFunction;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.UiHelpers2;

public final class DeleteRecordingConfirmationContent implements Function2 {
    public final DeleteRecordingConfirmationDialogFragment receiver;

    public DeleteRecordingConfirmationContent(DeleteRecordingConfirmationDialogFragment fragment) {
        this.receiver = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Work is skippable only when the two low bits of changed equal 0x2. For example, a
        // changed value of 2 gives a false second argument, while 3 gives true and the body runs.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            DeleteRecordingConfirmationDialogFragment kFunction = this.receiver;
            // The dismiss reference is rebuilt when a different fragment instance arrives or when
            // nothing has been remembered yet; otherwise the stored reference is reused, so its
            // identity stays stable across recompositions.
            final boolean changedInstance = composer.changedInstance(kFunction);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                DeleteRecordingConfirmationDialogFragment$onCreateView$1$1$1$1 dismiss = new DeleteRecordingConfirmationDialogFragment$onCreateView$1$1$1$1(0, kFunction, DeleteRecordingConfirmationDialogFragment.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
                composer.updateRememberedValue(dismiss);
                rememberedValue = dismiss;
            }
            // The remembered value is cast through KFunction to Function0, so it must be a
            // zero-argument function reference; the dialog content lambda is remembered under key
            // -1405966991.
            UiHelpers2.ModalDialogContent((Function0) (KFunction) rememberedValue, null, 0L, null, null, false, null, ConversationUiUtils.rememberComposableLambda(-1405966991, new ComposeBlockFunction(kFunction, 11), composer), composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
