/*
 * Ties a TrackedResource to a LifecycleRegistry2: construction registers the resource, and close
 * unregisters it and then closes it.
 */
package unnamed;

public final class ClosableResource implements Closeable2 {
   public final TrackedResource resource;
   public final LifecycleRegistry2 releaser;

   public ClosableResource(TrackedResource resource, LifecycleRegistry2 releaser) {
      // Null-checks releaser before any field is set or the resource is registered.
      releaser.getClass();
      this.resource = resource;
      this.releaser = releaser;
      releaser.add(resource);
   }

   @Override
   public final void close() {
      this.releaser.remove(this.resource);
      this.resource.close();
   }
}
