/*
 * Function whose behaviour is chosen by kind. Kind 0 passes the incoming AnalyticsState to
 * AnalyticsState.a together with a flag that is true only when page.x is non-null. Any other kind
 * ignores its argument and returns page.j0.c converted with toSet.
 */
package unnamed;

import com.stripe.android.identity.analytics.AnalyticsState;
import com.stripe.android.identity.networking.models.VerificationPage;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VerificationPageMapper implements Function1 {
   public final int kind;
   public final VerificationPage page;

   public VerificationPageMapper(VerificationPage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            AnalyticsState state = (AnalyticsState)value;
            VerificationPage.Companion.getClass();
            VerificationPage verificationPage = this.page;
            boolean fieldPresent;
            if (verificationPage.x != null) {
               fieldPresent = true;
            } else {
               fieldPresent = false;
            }

            return AnalyticsState.a(state, null, fieldPresent, null, null, null, null, null, null, null, null, null, null, 4093);
         default:
            Set set = (Set)value;
            // The input set is unused; the result depends only on page.
            return CollectionsKt.toSet((Iterable)this.page.j0.c);
      }
   }
}
