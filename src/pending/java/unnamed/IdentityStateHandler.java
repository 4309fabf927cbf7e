/*
 * Three-argument callback for a navigation destination: caseIndex picks which identity screen's
 * Content to compose, and each screen receives the same first, second and third values plus the
 * composer. Only the default case reads anything from the back-stack entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IdentityStateHandler implements Function3 {
   public final int caseIndex;
   public final IdentityNavigator first;
   public final com.stripe.android.identity.viewmodel.c second;
   public final IdentityScreenState third;

   public IdentityStateHandler(IdentityNavigator first, com.stripe.android.identity.viewmodel.c second, IdentityScreenState third, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object entryArg, Object composerArg, Object flagsArg) {
      int caseIndex = this.caseIndex;
      IdentityScreenState third = this.third;
      com.stripe.android.identity.viewmodel.c second = this.second;
      IdentityNavigator first = this.first;
      BackStackEntryParams entry = (BackStackEntryParams)entryArg;
      ComposerContext composer;
      // Case 0 draws the entry screen, case 1 the capture screen, and any other value the
      // missing-id screen.
      switch (caseIndex) {
         case 0:
            // The flags argument is only cast to Integer and null-checked; each screen call
            // receives its own fixed flag value instead.
            composer = (ComposerContext)composerArg;
            ((Integer)flagsArg).getClass();
            entry.getClass();
            IdentityEntryScreen.Content(first, second, third, composer, 64);
            return Unit.INSTANCE;
         case 1:
            composer = (ComposerContext)composerArg;
            ((Integer)flagsArg).getClass();
            entry.getClass();
            IdentityCaptureScreen.Content(first, second, third, composer, 64);
            return Unit.INSTANCE;
         default:
            composer = (ComposerContext)composerArg;
            ((Integer)flagsArg).getClass();
            entry.getClass();
            CaptureFailureScreen sharedState = MissingIdState.SHARED_STATE;
            // The entry's boolean argument isMissingId is read here and passed to the missing-id
            // screen as its first parameter.
            IdentityMissingIdScreen.Content(NavRoutesKt.getBooleanArgument(entry, "isMissingId"), this.first, this.second, this.third, composer, 512);
            return Unit.INSTANCE;
      }
   }
}
