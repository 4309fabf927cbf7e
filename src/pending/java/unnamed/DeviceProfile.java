/*
 * Holds an app version code and name given at construction, plus a mutable connected flag and a
 * static, mutable current instance.
 */
package unnamed;

import android.os.Build;

public final class DeviceProfile {
   /**
    * Starts as null; the constructor does not set it.
    */
   public static DeviceProfile current;
   public boolean connected;
   public final int versionCode;
   public final String versionName;

   public DeviceProfile(int versionCode, String versionName, ValueProvider6 valueProvider) {
      super();
      // read but not stored
      String baseOs = Build.VERSION.BASE_OS;
      String model = Build.MODEL;
      this.versionCode = versionCode;
      this.versionName = versionName;
   }
}
