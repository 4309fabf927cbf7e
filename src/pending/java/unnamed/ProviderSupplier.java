/*
 * Zero-argument function that reads a value from its provider and casts it to the type chosen by
 * switchIndex.
 */
package unnamed;

import com.telmelia.identity.auth.AuthService;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
   public final ValueProvider3 provider;
   public final int switchIndex;

   public ProviderSupplier(ValueProvider3 provider, int switchIndex) {
      this.switchIndex = switchIndex;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      ValueProvider3 source;
      // Index 0 casts to AuthService and 1 to DeviceHeaders; 2 and any other index cast to the
      // same work type. A value of the wrong type throws ClassCastException.
      switch(this.switchIndex) {
      case 0:
         source = this.provider;
         Object auth = source.get();
         return (AuthService)auth;
      case 1:
         source = this.provider;
         Object headers = source.get();
         return (DeviceHeaders)headers;
      case 2:
         source = this.provider;
         Object workManager = source.get();
         return (androidx.work.impl.b)workManager;
      default:
         source = this.provider;
         Object fallback = source.get();
         return (androidx.work.impl.b)fallback;
      }
   }
}
