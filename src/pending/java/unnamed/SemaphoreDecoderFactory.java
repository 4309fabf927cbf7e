/*
 * Creates a coil3.decode.a for each fetch result, passing the result's source and options together
 * with the one semaphore and cache store that every controller from this factory shares.
 */
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreDecoderFactory implements ControllerFactory {
   public final CacheStore2 cacheStore;
   public final Semaphore semaphore;

   public SemaphoreDecoderFactory(Semaphore semaphore, CacheStore2 cacheStore) {
      this.semaphore = semaphore;
      this.cacheStore = cacheStore;
   }

   @Override
   public final SuspendableTask createController(SourceFetchResult result, ImageLoadOptions options) {
      return new coil3.decode.a(result.source, options, this.semaphore, this.cacheStore);
   }
}
