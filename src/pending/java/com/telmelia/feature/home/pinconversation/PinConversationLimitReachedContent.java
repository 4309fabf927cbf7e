/*
 * Compose body for the pin-limit dialog, invoked by the composer with a change mask. Unless the
 * group is skipped, it remembers a reference to the dialog's dismissIfDismissible method. It then
 * shows a DialogSheets.BottomSheet that dismisses through that reference and draws its inner
 * content from a ComposeBlockFunction bound to the same dialog.
 */
package com.telmelia.feature.home.pinconversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdas;
import unnamed.ComposeBlockFunction;
import unnamed.ComposerEmpty;
import unnamed.DialogSheets;
import unnamed.UiComposer;

public final class PinConversationLimitReachedContent implements Function2 {

    public final PinConversationLimitReachedDialog dialog;

    public PinConversationLimitReachedContent(PinConversationLimitReachedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2, e.g. changed
        // 2 gives false and changed 3 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PinConversationLimitReachedDialog dialog = this.dialog;
            boolean dialogChanged = composer.changedInstance(dialog);
            Object remembered = composer.rememberedValue();
            // The dismiss reference is rebuilt only when the dialog instance differs from the last
            // composition or nothing is remembered yet; otherwise the cached reference is reused,
            // so BottomSheet keeps getting the same callback object.
            if (dialogChanged || remembered == ComposerEmpty.EMPTY) {
                PinConversationLimitReachedDialog$onCreateView$1$1$1$1 dismissReference = new PinConversationLimitReachedDialog$onCreateView$1$1$1$1(0,
                        dialog, PinConversationLimitReachedDialog.class, "dismissIfDismissible", "dismissIfDismissible()V",
                        0);
                composer.updateRememberedValue(dismissReference);
                remembered = dismissReference;
            }
            DialogSheets.BottomSheet((Function0) (KFunction) remembered, null, 0L, null, null, false, null,
                    ComposableLambdas.composableLambda(571494403, new ComposeBlockFunction(dialog, 29), composer),
                    composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
