/*
 * Builds one shared logger delegate at class load, over a dependency provider.
 */
package unnamed;

public abstract class EventLoggerHolder {
   public static final DerivedStateCache logger$delegate;

   static {
      DependencyProvider provider = new DependencyProvider(28);
      logger$delegate = new DerivedStateCache(provider);
   }
}
