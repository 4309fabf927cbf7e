/*
 * Value holding a camera state type and an optional error, with equality and hashing over both.
 */
package unnamed;

import androidx.camera.core.CameraState$Type;

public final class CameraStateInfo {
    public final CameraState$Type type;
    public final CameraError error;

    public CameraStateInfo(CameraState$Type type, CameraError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraStateInfo) {
            CameraStateInfo cameraStateInfo = (CameraStateInfo)obj;
            // The type is compared directly and must be non-null; the error is compared
            // null-safely, so two states with the same type and no error are equal.
            if (this.type.equals(cameraStateInfo.type)) {
                CameraError error = this.error;
                CameraError error2 = cameraStateInfo.error;
                if (error == null ? error2 == null : error.equals(error2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type's hash is mixed with a constant and multiplied, then XORed with the error's
        // hash, where a null error contributes 0.
        final int hash = (this.type.hashCode() ^ 0xF4243) * 1000003;
        final CameraError error = this.error;
        final int hashCode = (error == null) ? 0 : error.hashCode();
        return hash ^ hashCode;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
