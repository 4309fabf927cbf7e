/*
 * Camera config holder that hands out its CaptureTypesSource through getConfig and defines the
 * option key for stream-sharing capture types.
 */
package unnamed;

import java.util.List;

public final class CaptureTypesConfig implements CoroutineScopeProvider, StreamingFeature, CameraThreadConfig {
   public final CaptureTypesSource config;
   public static final OptionKey CAPTURE_TYPES_OPTION;

   static {
      // Keyed by a fixed id string, with List as the value class.
      CAPTURE_TYPES_OPTION = new OptionKey("camerax.core.streamSharing.captureTypes", List.class, null);
   }

   public CaptureTypesConfig(CaptureTypesSource config) {
      this.config = config;
   }

   @Override
   public Payload getConfig() {
      return this.config;
   }
}
