package com.telmelia.feature.home.pinconversation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdas;
import unnamed.ComposeBlockFunction;
import unnamed.DialogSheets;

/**
 * Compose body of the pin-limit dialog. It shows a bottom sheet whose dismiss action calls
 * dismissIfDismissible on the dialog.
 */
public final class PinConversationLimitReachedContent implements Function2 {

    public final PinConversationLimitReachedDialog dialog;

    public PinConversationLimitReachedContent(PinConversationLimitReachedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer agrees to
        // skip. A skipped call jumps to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PinConversationLimitReachedDialog dialog = this.dialog;
            boolean dialogChanged = composer.changedInstance(dialog);
            Object remembered = composer.rememberedValue();
            // The method reference is rebuilt only when the dialog instance changes or nothing is
            // stored yet, so recompositions reuse the same callback.
            if (dialogChanged || remembered == Composer.Companion.getEmpty()) {
                PinConversationLimitReachedDialog$onCreateView$1$1$1$1 dismissReference = new PinConversationLimitReachedDialog$onCreateView$1$1$1$1(0,
                        dialog, PinConversationLimitReachedDialog.class, "dismissIfDismissible", "dismissIfDismissible()V",
                        0);
                composer.updateRememberedValue(dismissReference);
                remembered = dismissReference;
            }
            DialogSheets.BottomSheet((Function0) (KFunction) remembered, null, 0L, null, null, false, null,
                    ComposableLambdaKt.rememberComposableLambda(571494403, true, new ComposeBlockFunction(dialog, 29), composer, 0),
                    composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
