/*
 * Immutable holder for a single boolean that says whether a feature is on.
 */
package unnamed;

public final class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
