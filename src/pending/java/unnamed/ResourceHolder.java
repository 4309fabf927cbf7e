/*
 * Holds providers and handles; closing it closes only the Engine obtained from secondary and
 * leaves the rest untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public ValueProvider3 settings;
   public StoreHandle store;
   public ValueProvider3 task;
   public PrimarySource primary;
   public ValueProvider3 secondary;
   public ValueProvider3 tertiary;

   @Override
   public final void close() {
      ((Engine)this.secondary.get()).close();
   }
}
