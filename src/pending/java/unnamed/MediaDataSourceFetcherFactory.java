/*
 * Registers fetching for MediaDataSource inputs: type() names MediaDataSource's Kotlin class, and
 * create() returns a FetcherFactory2 built with argument 9.
 */
package unnamed;

import android.media.MediaDataSource;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MediaDataSourceFetcherFactory implements FetcherFactory {
   @Override
   public final ImageFetcherFactory create() {
      return new FetcherFactory2(9);
   }

   @Override
   public final KClass type() {
      return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
   }
}
