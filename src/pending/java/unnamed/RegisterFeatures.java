/*
 * Two Play services Feature constants, register and unregister, both at version 1, and an array
 * holding both in that order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class RegisterFeatures {
   public static final Feature[] FEATURES;
   public static final Feature REGISTER = new Feature("register", 1L, true);

   static {
      Feature[] features = new Feature[]{REGISTER, new Feature("unregister", 1L, true)};
      FEATURES = features;
   }
}
