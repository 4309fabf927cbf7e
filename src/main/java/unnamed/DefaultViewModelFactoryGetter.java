/*
 * Zero-argument function that, when invoked, returns the default view model provider factory of
 * the AlertListFragment it was built with.
 */
package unnamed;

import com.telmelia.feature.alert.AlertListFragment;
import com.telmelia.feature.alert.Hilt_AlertListFragment;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryGetter implements Function0 {
  public final int kind;
  public final AlertListFragment fragment;

  public DefaultViewModelFactoryGetter(AlertListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Hilt_AlertListFragment hiltFragment = this.fragment;
    // Every kind value, 0 or any other, returns the same factory, so the kind passed to the
    // constructor does not change the result.
    switch (kind) {
      case 0:
        return hiltFragment.getDefaultViewModelProviderFactory();
      default:
        return hiltFragment.getDefaultViewModelProviderFactory();
    }
  }
}
