/*
 * Wraps a composable call as a two-argument Kotlin function. invoke receives the composer and the
 * change flags, then calls w.p with the three stored flags, the three stored callbacks and the
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityScreenCallback implements Function2 {
   public final boolean enabled;
   public final boolean loading;
   public final boolean visible;
   public final Function1 onClick;
   public final Function0 onDismiss;
   public final Function0 onRetry;

   public IdentityScreenCallback(boolean enabled, boolean loading, boolean visible, Function1 onClick, Function0 onDismiss, Function0 onRetry, int defaultsMask) {
      this.enabled = enabled;
      this.loading = loading;
      this.visible = visible;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
   }

   @Override
   public Object invoke(Object composerValue, Object changed) {
      Composer p0 = (Composer)composerValue;
      ((Integer)changed).intValue();
      // The flags handed on come from mixBits of a fixed constant, not from the changed argument.
      int changed1 = ComposeHelpers2.mixBits(221191);
      com.stripe.android.identity.ui.w.p(this.enabled, this.loading, this.visible, this.onClick, this.onDismiss, this.onRetry, p0, changed1);
      return Unit.INSTANCE;
   }
}
