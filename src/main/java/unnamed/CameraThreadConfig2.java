/*
 * Immutable value holding an Executor for camera work and an Android Handler for scheduling. Both
 * are required at construction, and equals, hashCode and toString are built from those two fields
 * alone.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig2 {
    public final Executor cameraExecutor;

    public final Handler schedulerHandler;

    /**
     * A null for either argument throws NullPointerException naming that field; the executor is
     * checked first, so when both are null the message names cameraExecutor.
     */
    public CameraThreadConfig2(Executor executor, Handler handler) {
        if (executor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig2) {
            CameraThreadConfig2 cameraThreadConfig2 = (CameraThreadConfig2) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig2.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig2.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The executor hash is mixed with a fixed constant before being XORed with the handler
        // hash, so equal pairs always give equal hashes, in line with equals.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraThreadConfig{cameraExecutor=");
        sb.append(this.cameraExecutor);
        sb.append(", schedulerHandler=");
        sb.append(this.schedulerHandler);
        sb.append("}");
        return sb.toString();
    }
}
