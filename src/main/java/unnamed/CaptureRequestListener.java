/*
 * Declares one callback that submits a list of requests and may throw CameraUpdateException.
 */
package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

public interface CaptureRequestListener {
    public void submit(List requests) throws CameraUpdateException;
}
