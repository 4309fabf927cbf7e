/*
 * Abstract gate whose two support checks return false unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureGate {
    public boolean isSupported() {
        return false;
    }

    public boolean isSupportedFor(int[] resolutionLevel) {
        return false;
    }
}
