/*
 * Returns one of three ViewModel objects from a StripeIdentityActivity through Kotlin's Function0
 * interface. The index given at construction picks which one, so one class can act as three
 * separate lazy providers.
 */
package unnamed;

import com.telmelia.stripe.identity.StripeIdentityActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
  public final int index;
  public final StripeIdentityActivity activity;

  public ActivityViewModelSource(StripeIdentityActivity stripeIdentityActivity, int i) {
    this.index = i;
    this.activity = stripeIdentityActivity;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    StripeIdentityActivity stripeIdentityActivity = this.activity;
    // Any index other than 0 or 1, including a negative one, falls through to the creation extras.
    switch (i) {
      case 0:
        return stripeIdentityActivity.getDefaultViewModelProviderFactory();
      case 1:
        return stripeIdentityActivity.getViewModelStore();
      default:
        return stripeIdentityActivity.getDefaultViewModelCreationExtras();
    }
  }
}
