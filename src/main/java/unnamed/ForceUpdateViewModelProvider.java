/*
 * No-argument supplier over a ForceUpdateActivity; caseIndex, fixed at construction, picks which
 * of the activity's ViewModel accessors invoke returns, so one class can serve as three suppliers.
 */
package unnamed;

import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateActivity;

import kotlin.jvm.functions.Function0;

public final class ForceUpdateViewModelProvider implements Function0 {
   public final int caseIndex;
   public final ForceUpdateActivity activity;

   public ForceUpdateViewModelProvider(ForceUpdateActivity activity, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      ForceUpdateActivity activity = this.activity;
      // 0 gives the default factory, 1 the ViewModelStore, and any other value, negatives
      // included, the default creation extras.
      switch (caseIndex) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
