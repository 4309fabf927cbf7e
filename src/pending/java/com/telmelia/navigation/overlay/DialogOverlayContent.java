/*
 * A three-argument Compose lambda taking scope, composer and changed flags that renders a dialog's
 * stored content. It reads the content lambda and model from DialogState and remembers a function
 * reference bound to the holder's finish method. It then invokes the content with the scope, the
 * model, a new OverlayHolder wrapping that reference, and the composer.
 */
package com.telmelia.navigation.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import unnamed.ContentScopeImpl;
import unnamed.DialogState;
import unnamed.OverlayHolder;
import unnamed.ResultCallback;

public final class DialogOverlayContent implements Function3 {
    public final DialogState dialogState;
    public final OverlayHolder onFinish;

    public DialogOverlayContent(DialogState dialogState, OverlayHolder onFinish) {
        this.dialogState = dialogState;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentScopeImpl scope = (ContentScopeImpl) o;
        ComposerHandle composer = (ComposerHandle) o1;
        int changed = (Integer) o2;
        // A scope slot of 0 means the caller did not know; the composer is asked and 4 (changed)
        // or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the scope slot reads 2 and bit 0 is clear, changed & 0x13 equals 18 and the content
        // call is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            DialogState state = this.dialogState;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) state.content;
            Object model = state.model;
            OverlayHolder holder = this.onFinish;
            boolean holderChanged = composer.changed(holder);
            Object finish = composer.rememberedValue();
            // The finish reference is rebuilt only when the holder changes, so the content
            // receives a stable callback otherwise.
            if (holderChanged || finish == ComposerEmpty.EMPTY) {
                DialogOverlay$Content$2$1$1 reference = new DialogOverlay$Content$2$1$1(1, holder,
                        ResultCallback.class, "finish", "finish(Ljava/lang/Object;)V", 0);
                composer.updateRememberedValue(reference);
                finish = reference;
            }
            KFunction function = (KFunction) finish;
            // Only the scope bits, 0xe, are forwarded as the content's changed flags; the other
            // arguments get no change information.
            content.invoke(scope, model, new OverlayHolder(0, (Function1) function), composer,
                    Integer.valueOf(changed & 0xe));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
