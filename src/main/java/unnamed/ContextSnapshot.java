/*
 * Mutable record pairing an LDContext with a generation counter, a last-access time and a raw
 * attribute map. Equality compares all four, while the hash code is the same for every instance.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;

import java.util.HashMap;
import java.util.Objects;

public final class ContextSnapshot {
    public long generation;
    public final LDContext context;
    public long lastAccess;
    public final HashMap attributes = new HashMap();

    public ContextSnapshot(LDContext lDContext) {
        this.context = lDContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ContextSnapshot)) {
            return false;
        }
        ContextSnapshot contextSnapshot = (ContextSnapshot) obj;
        // The attribute maps are compared by content through HashMap.equals, so two snapshots
        // holding equal entries added in a different order still match.
        return contextSnapshot.attributes.equals(this.attributes) && this.generation == contextSnapshot.generation && this.lastAccess == contextSnapshot.lastAccess && Objects.equals(this.context, contextSnapshot.context);
    }

    // Constant hash code; consistent with equals.
    @Override
    public final int hashCode() {
        return 0;
    }
}
