/*
 * Static icon defaults: a 48 by 48 dp size packed into a long, and a DerivedStateCache built from
 * a DependencyProvider3 factory.
 */
package unnamed;

public abstract class IconDefaults {
   public static final long defaultSize;
   public static final DerivedStateCache defaultShape;

   static {
      DependencyProvider3 factory = new DependencyProvider3(13);
      defaultShape = new DerivedStateCache(factory);
      defaultSize = DpSizes.dpSize(48.0F, 48.0F);
   }
}
