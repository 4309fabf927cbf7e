/*
 * Wraps an Android platform object behind an implementation chosen by SDK level at wrap time.
 * Equality goes through the implementation's equals, while hashCode and toString come straight
 * from the wrapped platform object.
 */
package unnamed;

import android.os.Build;

public final class WrappedPlatformObject {

   public final LegacyPlatformImpl impl;

   public WrappedPlatformObject(LegacyPlatformImpl impl) {
      this.impl = impl;
   }

   // API 31 and newer get their own implementation.
   public static WrappedPlatformObject wrap(Object platformObject) {
      if (platformObject == null) {
         // A null platform object gives a null wrapper, not a wrapper around null.
         return null;
      }
      if (Build.VERSION.SDK_INT >= 31) {
         // Api31PlatformImpl is passed where a LegacyPlatformImpl is expected, so it must be a
         // subclass of it.
         return new WrappedPlatformObject(new Api31PlatformImpl(platformObject));
      }
      return new WrappedPlatformObject(new LegacyPlatformImpl(platformObject));
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof WrappedPlatformObject)) {
         return false;
      }
      LegacyPlatformImpl otherImpl = ((WrappedPlatformObject)other).impl;
      return this.impl.equals(otherImpl);
   }

   @Override
   public int hashCode() {
      return this.impl.platformObject.hashCode();
   }

   @Override
   public String toString() {
      return this.impl.platformObject.toString();
   }
}
