/*
 * Capability type for the soc2Report key; all instances are equal regardless of key.
 */
package unnamed;

public final class Soc2Report extends CapabilityType {
    public static final Soc2Report INSTANCE = new Soc2Report("soc2Report");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Soc2Report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, required because equals treats every instance alike.
        return 255563323;
    }

    @Override
    public final String toString() {
        return "Soc2Report";
    }

    public Soc2Report(String key) {
        super(key);
    }
}
