/*
 * Pairs a required, non-null DeferredFragment source with an enabled flag.
 */
package unnamed;

public final class LoadOptions {
   public final DeferredFragment source;
   public final boolean enabled;

   public LoadOptions(DeferredFragment source, boolean enabled) {
      source.getClass();
      this.source = source;
      this.enabled = enabled;
   }
}
