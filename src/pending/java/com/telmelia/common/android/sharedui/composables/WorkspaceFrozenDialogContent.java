/*
 * Compose content for the fragment it holds. Given the composer and its flag word, it caches a
 * function reference bound to the fragment's dismissIfDismissible method and passes it to
 * ModalDialogContent, together with a content lambda built from the same fragment. The cached
 * reference is rebuilt only when the fragment instance changes or the slot is still empty.
 */
package com.telmelia.common.android.sharedui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.MultiCaseLambda;
import unnamed.UiHelpers2;

public final class WorkspaceFrozenDialogContent implements Function2 {
    public final WorkspaceFrozenBottomDialogFragment $fragment;

    public WorkspaceFrozenDialogContent(WorkspaceFrozenBottomDialogFragment workspaceFrozenBottomDialogFragment) {
        this.$fragment = workspaceFrozenBottomDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 forces a run. Otherwise the body is skipped when the low slot bits read 2, meaning
        // the caller reported no change.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WorkspaceFrozenBottomDialogFragment workspaceFrozenBottomDialogFragment = this.$fragment;
            boolean changedInstance = composer.changedInstance(workspaceFrozenBottomDialogFragment);
            Object cached = composer.rememberedValue();
            // changedInstance compares the fragment by identity, so a new fragment object gets a
            // reference bound to itself.
            if (changedInstance || cached == ComposerEmpty.EMPTY) {
                WorkspaceFrozenBottomDialogFragment$onCreateView$1$1$1$1 dismissAction = new WorkspaceFrozenBottomDialogFragment$onCreateView$1$1$1$1(0, workspaceFrozenBottomDialogFragment, WorkspaceFrozenBottomDialogFragment.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
                composer.updateRememberedValue(dismissAction);
                cached = dismissAction;
            }
            // The content lambda is cached under a fixed key and built from the same fragment as
            // the reference, so both stay tied to one instance.
            UiHelpers2.ModalDialogContent((Function0) ((KFunction) cached), null, 0L, null, null, false, null, ConversationUiUtils.rememberComposableLambda(-1958409136, new MultiCaseLambda(workspaceFrozenBottomDialogFragment, 11), composer), composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
