/*
 * Capability type for inbound call distribution, exposed as one shared constant; all instances
 * compare equal and report the same hash and display name.
 */
package unnamed;

public final class InboundCallDistributionType extends CapabilityType {
    public static final InboundCallDistributionType inboundCallDistribution = new InboundCallDistributionType("inboundCallDistribution");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, whatever serial name it was built with.
        if (!(obj instanceof InboundCallDistributionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with equals, since all instances are equal.
        return 1109710207;
    }

    @Override
    public final String toString() {
        return "InboundCallDistribution";
    }

    public InboundCallDistributionType(String serialName) {
        super(serialName);
    }
}
