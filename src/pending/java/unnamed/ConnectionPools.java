/*
 * Three separate DerivedStateCache instances, created at class load, each over its own
 * DefaultValueFactory built with 4.
 */
package unnamed;

public abstract class ConnectionPools {
   public static final DerivedStateCache smallPool;
   public static final DerivedStateCache mediumPool;
   public static final DerivedStateCache largePool;

   static {
      // Each cache gets a fresh factory instance, so none of them shares a factory object.
      DefaultValueFactory factory = new DefaultValueFactory(4);
      smallPool = new DerivedStateCache(factory);
      factory = new DefaultValueFactory(4);
      mediumPool = new DerivedStateCache(factory);
      factory = new DefaultValueFactory(4);
      largePool = new DerivedStateCache(factory);
   }
}
