/*
 * Declares one shared CameraOption for an Executor, identified by a fixed string id.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ReadableConfig {
    public static final CameraOption IO_EXECUTOR = new CameraOption("camerax.core.io.ioExecutor", Executor.class, null);
}
