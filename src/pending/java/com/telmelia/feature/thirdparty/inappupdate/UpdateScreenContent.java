/*
 * One Function2 serves two update screens, chosen by variant. With variant 0 the owner is cast to
 * FlexibleUpdateDialogFragment, and dph.i receives a remembered dismissIfDismissible callback and
 * a ContentLambda over the fragment. With any other variant the owner is cast to
 * ForceUpdateActivity, whose download state is observed and passed to ForceUpdateScreen with a
 * remembered onUpdateClicked callback.
 */
package com.telmelia.feature.thirdparty.inappupdate;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ContentLambda;
import unnamed.DownloadUpdateState;
import unnamed.ForceUpdateScreenKt;
import unnamed.dph;
import unnamed.e33;
import unnamed.nn1;
import unnamed.smh;
import unnamed.zo7;

/**
 * Composable content for the update screens: variant 0 renders the flexible update dialog,
 * any other variant renders the force update activity.
 */
public final class UpdateScreenContent implements Function2 {
    public final int variant;
    /**
     * Typed as Object because its class depends on variant; an owner that does not match fails
     * with ClassCastException at the cast in invoke.
     */
    public final Object owner;

    public UpdateScreenContent(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Both branches compare their remembered slot against this marker by reference.
        nn1 empty = e33.a;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    FlexibleUpdateDialogFragment fragment = (FlexibleUpdateDialogFragment) owner;
                    zo7 composer = (zo7) composerArg;
                    int changed = (Integer) changedArg;
                    // changed = 2 makes the second argument false, since 2 & 3 == 2; changed = 3
                    // makes it true. A false result runs only X.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        boolean fragmentChanged = composer.h(fragment);
                        Object dismissIfDismissible = composer.P();
                        // The dismiss callback is rebuilt only when h returns true for the
                        // fragment or the slot still holds the marker.
                        if (fragmentChanged || dismissIfDismissible == empty) {
                            dismissIfDismissible = new FlexibleUpdateDialogFragment$onCreateView$1$1$1$1(0, fragment,
                                    FlexibleUpdateDialogFragment.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
                            composer.o0(dismissIfDismissible);
                        }
                        // The remembered callback goes first; the ContentLambda, built with the
                        // fragment and 21, passes through smh.A before reaching dph.i together
                        // with the constants 384 and 2.
                        dph.i((Function0) dismissIfDismissible, null, smh.A(-1622921672, new ContentLambda(fragment, 21), composer),
                                composer, 384, 2);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ForceUpdateActivity activity = (ForceUpdateActivity) owner;
                    zo7 composer = (zo7) composerArg;
                    int changed = (Integer) changedArg;
                    int stability = ForceUpdateActivity.$stable;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The view model is reached through viewModel$delegate on each pass, and
                        // its downloadUpdateState is read as lifecycle-aware state.
                        DownloadUpdateState state = (DownloadUpdateState) FlowWithLifecycleKt.rememberStateWithLifecycle(
                                ((ForceUpdateViewModel) activity.viewModel$delegate.getValue()).downloadUpdateState, composer).getValue();
                        boolean activityChanged = composer.h(activity);
                        Object onUpdateClicked = composer.P();
                        // onUpdateClicked is rebuilt when h returns true for the activity or the
                        // slot holds the marker; otherwise the stored reference is reused.
                        if (activityChanged || onUpdateClicked == empty) {
                            onUpdateClicked = new ForceUpdateActivity$onCreate$1$1$1(0, activity, ForceUpdateActivity.class,
                                    "onUpdateClicked", "onUpdateClicked()V", 0);
                            composer.o0(onUpdateClicked);
                        }
                        // The screen receives the current download state and the remembered
                        // onUpdateClicked callback.
                        ForceUpdateScreenKt.ForceUpdateScreen(state, null, (Function0) onUpdateClicked, composer, 0);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
