/*
 * Wraps an integer resource id as a value. Equality and hash depend only on that id, and toString
 * uses InlineHelpers.concatInt to put the id between "Resource(resourceId=" and ")".
 */
package unnamed;

public final class ResourceId extends AppUtils {
    public final int resourceId;

    public ResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ResourceId, including null, is unequal.
        if (!(obj instanceof ResourceId)) {
            return false;
        }
        ResourceId resourceId = (ResourceId) obj;
        return this.resourceId == resourceId.resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return InlineHelpers.concatInt(this.resourceId, "Resource(resourceId=", ")");
    }
}
