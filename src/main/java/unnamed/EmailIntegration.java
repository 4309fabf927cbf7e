/*
 * Capability type for the emailIntegration key; every instance equals every other, whatever key
 * the public constructor received.
 */
package unnamed;

public final class EmailIntegration extends CapabilityType {
    public static final EmailIntegration INSTANCE = new EmailIntegration("emailIntegration");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailIntegration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with that instance-blind equals.
        return 1295812916;
    }

    @Override
    public final String toString() {
        return "EmailIntegration";
    }

    public EmailIntegration(String key) {
        super(key);
    }
}
