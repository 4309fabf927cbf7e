/*
 * Implements ExoPlayer's CmcdConfiguration.Factory by passing each media item to a static method
 * on that interface and returning its result.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
   @Override
   public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
      return CmcdConfiguration.Factory.a(mediaItem);
   }
}
