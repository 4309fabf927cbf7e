/*
 * Creates a Logger3 session from a camera2 SessionConfiguration and may throw
 * CameraAccessException to the caller.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface CameraSessionFactory {
    Logger3 createSession(SessionConfiguration config) throws CameraAccessException;
}
