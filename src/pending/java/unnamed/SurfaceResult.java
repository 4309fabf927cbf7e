/*
 * Pairs an int result code with a non-null android Surface as a value object. equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected through NullChecks.throwNull with the message "Null surface",
        // so no instance ever holds a null surface.
        if (surface != null) {
            this.surface = surface;
            return;
        }
        NullChecks.throwNull("Null surface");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceResult)) {
            return false;
        }
        SurfaceResult surfaceResult = (SurfaceResult) obj;
        return this.resultCode == surfaceResult.resultCode && this.surface.equals(surfaceResult.surface);
    }

    @Override
    public int hashCode() {
        // XORs resultCode with 1000003, multiplies by 1000003, then XORs in the surface hash. This
        // uses the same two fields that equals compares.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
