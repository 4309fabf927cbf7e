/*
 * Supplies the composable body of the identity-verification bottom sheet: a full-screen dialog
 * whose dismiss callback is the fragment's dismissIfDismissible, with content from a remembered
 * lambda that captures the fragment.
 */
package com.telmelia.feature.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CapturedComposableLambda;
import unnamed.ComposeComponents2;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposerEmpty;
import unnamed.Composer;

public final class IdentityVerificationBottomSheetContent implements Function2 {
  public final IdentityVerificationBottomDialogFragment fragment;

  public IdentityVerificationBottomSheetContent(IdentityVerificationBottomDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int value = (Integer) changedArg;
    // The second argument is false only when the low two bits of the changed value equal 2; for
    // example 2 gives false and 0, 1 or 3 give true. When the call returns false, the else branch
    // runs and no dialog is built.
    if ($composer.U(value & 1, (value & 3) != 2)) {
      IdentityVerificationBottomDialogFragment fragment = this.fragment;
      boolean fragmentChanged = $composer.h(fragment);
      Object dismiss = $composer.P();
      // The dismiss reference is remembered and only recreated when the fragment changes.
      if (fragmentChanged || dismiss == ComposerEmpty.EMPTY) {
        // Binds dismissIfDismissible on this fragment as a no-argument function, which the
        // Function0 cast below relies on.
        IdentityVerificationBottomDialogFragment$onCreateView$1$1$1$1 reference = new IdentityVerificationBottomDialogFragment$onCreateView$1$1$1$1(0,
            fragment, IdentityVerificationBottomDialogFragment.class, "dismissIfDismissible",
            "dismissIfDismissible()V", 0);
        $composer.o0(reference);
        dismiss = reference;
      }
      ComposeComponents2.FullScreenDialog((Function0) (KFunction) dismiss, null,
          ComposableLambdaFactory.rememberComposableLambda(-789662162, new CapturedComposableLambda(fragment, 0), $composer),
          $composer, 384, 2);
    } else {
      $composer.X();
    }
    // Unit is returned on both branches; the composition leaves no result.
    return Unit.INSTANCE;
  }
}
