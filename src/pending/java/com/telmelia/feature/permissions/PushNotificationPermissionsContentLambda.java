/*
 * Compose content for the push notification permission dialog, as a two-argument function of a
 * Composer2 and an Integer change mask. Kind 0 draws a DismissibleDialog that dismisses through
 * the fragment's dismissIfDismissible. Its content is a kind-1 copy of this class, registered
 * through rememberComposableLambda under a fixed key. Kind 1 draws
 * MiscUtils.NotificationPermissionPrompt with the fragment's onSettingsClicked and
 * onDismissClicked. All callbacks are held in the composer's remembered values and rebuilt only
 * when the fragment instance changes or the slot is still empty.
 */
package com.telmelia.feature.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdas;
import unnamed.ComposeComponents2;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.EmptyValue;
import unnamed.MiscUtils;

/**
 * The kind field selects the branch at call time, so the dialog and its inner prompt share this
 * one class.
 */
public final class PushNotificationPermissionsContentLambda implements Function2 {
    // 0 renders the dialog, 1 renders the prompt inside it
    public final int kind;
    public final PushNotificationPermissionsMissingDialogFragment fragment;

    public PushNotificationPermissionsContentLambda(PushNotificationPermissionsMissingDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        EmptyValue empty = ComposerEmpty.EMPTY;
        Composer2 composer = (Composer2) o;
        int changed = (Integer) o1;
        switch (kind) {
            case 0:
                // Gives the composer bit 0 of changed and whether the low two bits are other than
                // 2; with changed = 2 that flag is false, with changed = 1 it is true. The body
                // runs only if the composer agrees.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PushNotificationPermissionsMissingDialogFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // A new callback is made only when changedInstance reports a different
                    // fragment or the remembered slot holds EMPTY; otherwise the stored one is
                    // reused.
                    if (fragmentChanged || remembered == empty) {
                        // Constructed with the fragment as receiver and the name and signature of
                        // dismissIfDismissible.
                        PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$1$1 dismissCallback = new PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$1$1(0,
                                fragment, PushNotificationPermissionsMissingDialogFragment.class, "dismissIfDismissible",
                                "dismissIfDismissible()V", 0);
                        composer.updateRememberedValue(dismissCallback);
                        remembered = dismissCallback;
                    }
                    // The dialog content is a fresh kind-1 instance for the same fragment, handed
                    // to rememberComposableLambda with a constant key.
                    ComposeComponents2.DismissibleDialog((Function0) (KFunction) remembered, null,
                            ComposableLambdas.rememberComposableLambda(2028421050, new PushNotificationPermissionsContentLambda(fragment, 1), composer),
                            composer, 384, 2);
                } else {
                    // A declined pass skips the whole group, so no callbacks are created or
                    // stored.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any kind except 0.
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PushNotificationPermissionsMissingDialogFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (fragmentChanged || remembered == empty) {
                        // Carries the fragment together with the name and signature of
                        // onSettingsClicked.
                        PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$2$1$1 settingsCallback = new PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$2$1$1(0,
                                fragment, PushNotificationPermissionsMissingDialogFragment.class, "onSettingsClicked",
                                "onSettingsClicked()V", 0);
                        composer.updateRememberedValue(settingsCallback);
                        remembered = settingsCallback;
                    }
                    Function0 onSettingsClicked = (Function0) (KFunction) remembered;
                    // A second changedInstance check guards the dismiss callback's own remembered
                    // value; the settings step always precedes it on an executed pass.
                    boolean fragmentChangedAgain = composer.changedInstance(fragment);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (fragmentChangedAgain || rememberedDismiss == empty) {
                        PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$2$2$1 dismissCallback = new PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$2$2$1(0,
                                fragment, PushNotificationPermissionsMissingDialogFragment.class, "onDismissClicked",
                                "onDismissClicked()V", 0);
                        composer.updateRememberedValue(dismissCallback);
                        rememberedDismiss = dismissCallback;
                    }
                    // The settings callback is passed before the dismiss callback.
                    MiscUtils.NotificationPermissionPrompt(onSettingsClicked, (Function0) (KFunction) rememberedDismiss, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
