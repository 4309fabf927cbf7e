/*
 * Supplies the back-stack entry for main_navigation from the navigation controller that PhoneUtils
 * finds for the alert list fragment. Nothing is cached: each invoke repeats the controller lookup
 * and the back-stack query.
 */
package unnamed;

import com.telmelia.feature.alert.AlertListFragment;

import kotlin.jvm.functions.Function0;

public final class AlertNavigationSupplier implements Function0 {
   public final int kind;
   public final AlertListFragment fragment;

   public AlertNavigationSupplier(AlertListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      AlertListFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         return PhoneUtils.findNavController(fragment).impl.getBackStackEntry(com.telmelia.R.id.main_navigation);
      default:
         return PhoneUtils.findNavController(fragment).impl.getBackStackEntry(com.telmelia.R.id.main_navigation);
      }
   }
}
