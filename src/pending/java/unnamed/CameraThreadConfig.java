/*
 * Declares the config option key under which a background Executor for camera work is supplied.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraThreadConfig extends CameraConfigBase {
  public static final CameraOption BACKGROUND_EXECUTOR = new CameraOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
