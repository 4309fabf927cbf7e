package com.telmelia.feature.verification;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CapturedComposableLambda;
import unnamed.ComposeComponents2;
import unnamed.ComposableLambdaFactory;

/**
 * Compose content for the identity verification dialog. It is a full-screen dialog whose dismiss
 * action calls dismissIfDismissible on the fragment.
 */
public final class IdentityVerificationBottomSheetContent implements Function2 {
  public final IdentityVerificationBottomDialogFragment fragment;

  public IdentityVerificationBottomSheetContent(IdentityVerificationBottomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int value = (Integer) changedArg;
    if ($composer.shouldExecute((value & 3) != 2, value & 1)) {
      IdentityVerificationBottomDialogFragment fragment = this.fragment;
      boolean fragmentChanged = $composer.changedInstance(fragment);
      Object dismiss = $composer.rememberedValue();
      // The dismiss reference is remembered and only recreated when the fragment changes.
      if (fragmentChanged || dismiss == Composer.Companion.getEmpty()) {
        IdentityVerificationBottomDialogFragment$onCreateView$1$1$1$1 reference = new IdentityVerificationBottomDialogFragment$onCreateView$1$1$1$1(0,
            fragment, IdentityVerificationBottomDialogFragment.class, "dismissIfDismissible",
            "dismissIfDismissible()V", 0);
        // Stored in the composer, so later recompositions reuse this reference until the fragment
        // instance changes.
        $composer.updateRememberedValue(reference);
        dismiss = reference;
      }
      // Dismiss is the remembered function reference, so closing the dialog goes through
      // dismissIfDismissible rather than a plain dismiss.
      ComposeComponents2.FullScreenDialog((Function0) (KFunction) dismiss, null,
          ComposableLambdaKt.rememberComposableLambda(-789662162, true, new CapturedComposableLambda(fragment, 0), $composer, 0),
          $composer, 384, 2);
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
