/*
 * Value type that names a camera option by id, the class of its value and an optional
 * CaptureRequest.Key token, and compares options on all three.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;
        // Only valueClass is checked here; id and token are stored as given, but equals and
        // hashCode call methods on id, so id must be non-null too.
        if (valueClass == null) {
            Preconditions6.throwNullPointer("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CameraOption) {
                CameraOption option = (CameraOption) obj;
                if (this.id.equals(option.id) && this.valueClass.equals(option.valueClass)) {
                    Object otherToken = option.token;
                    Object ownToken = this.token;
                    if (ownToken == null ? otherToken == null : ownToken.equals(otherToken)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        int valueClassHash = this.valueClass.hashCode();
        // The constant 1000003 mixes id and then valueClass. The token hash is XORed in
        // afterwards, using 0 for a null token, so equal options hash alike.
        int combined = ((idHash ^ 1000003) * 1000003 ^ valueClassHash) * 1000003;
        Object obj = this.token;
        return (obj == null ? 0 : obj.hashCode()) ^ combined;
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
