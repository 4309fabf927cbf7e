/*
 * Immutable value object holding GL and EGL version and extension strings, with field-by-field
 * equality, a hash that agrees with it, and a readable toString.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String glVersion;

    public final String eglVersion;

    public final String glExtensions;

    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GraphicDeviceInfo)) {
            return false;
        } else {
            GraphicDeviceInfo that = (GraphicDeviceInfo) o;
            // Each field is compared by calling equals on this object's field, so a null field
            // here throws NullPointerException, while a null field in the other object just yields
            // false.
            return this.glVersion.equals(that.glVersion) &&
                    this.eglVersion.equals(that.eglVersion) &&
                    this.glExtensions.equals(that.glExtensions) &&
                    this.eglExtensions.equals(that.eglExtensions);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in the same order as equals, multiplying by 1000003 between
        // steps; like equals, a null field throws NullPointerException.
        int h = 1000003;
        h ^= this.glVersion.hashCode();
        h *= 1000003;
        h ^= this.eglVersion.hashCode();
        h *= 1000003;
        h ^= this.glExtensions.hashCode();
        h *= 1000003;
        h ^= this.eglExtensions.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "GraphicDeviceInfo{glVersion=" + this.glVersion + ", eglVersion=" + this.eglVersion + ", glExtensions=" + this.glExtensions + ", eglExtensions=" + this.eglExtensions + "}";
    }
}
