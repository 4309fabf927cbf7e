/*
 * Runs a caller-supplied content function against a freshly built instance and exposes
 * itemProviders through b().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutBuilder extends androidx.compose.foundation.lazy.layout.b {
   public static final LambdaDispatcher6 DEFAULT_CONFIG;
   public final ColorHolder2 itemProviders;
   public final PagedItemList slots;

   public LazyLayoutBuilder(Function1 content) {
      this.slots = new PagedItemList(this);
      ColorHolder2 itemProviders = (ColorHolder2)(new ColorHolder2(7));
      this.itemProviders = itemProviders;
      // content runs last, after slots and itemProviders are assigned, so it can use both; slots
      // receives this before itemProviders exists.
      content.invoke(this);
   }

   @Override
   public final ColorHolder2 b() {
      return this.itemProviders;
   }

   static {
      DEFAULT_CONFIG = new LambdaDispatcher6(3, (byte)0);
   }
}
