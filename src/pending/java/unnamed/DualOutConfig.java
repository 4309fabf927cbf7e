/*
 * Immutable pair of a primary and a secondary OutConfig, with equality, hashing and text form
 * based on both fields.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;
    public DualOutConfig(
            OutConfig primaryOutConfig,
            OutConfig secondaryOutConfig
    ) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }
    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DualOutConfig) {
            DualOutConfig that = (DualOutConfig) o;
            // Equality needs both fields to be equal. A null field in this object throws
            // NullPointerException.
            return (this.primaryOutConfig.equals(that.primaryOutConfig))
                    && (this.secondaryOutConfig.equals(that.secondaryOutConfig));
        }
        return false;
    }
    @Override public final int hashCode() {
        // Each field's hash is mixed in after multiplying by 1000003, and int overflow wraps. For
        // example, two zero hashes give -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryOutConfig.hashCode();
        h *= 1000003;
        h ^= this.secondaryOutConfig.hashCode();
        return h;
    }
    @Override public final String toString() {
        return "DualOutConfig{"
                + "primaryOutConfig=" + primaryOutConfig + ", "
                + "secondaryOutConfig=" + secondaryOutConfig
                + "}";
    }
}
