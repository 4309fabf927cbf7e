/*
 * Defines a capability type for the hubspot source, with a shared HUBSPOT constant that callers
 * can reuse.
 */
package unnamed;

public final class HubspotSource extends CapabilityType {
    public static final HubspotSource HUBSPOT = new HubspotSource("hubspot");

    public HubspotSource(String value) {
        super(value);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HubspotSource)) {
            return false;
        }
        // Any two HubspotSource instances compare equal whatever value they hold; the constant
        // hash code below keeps hashing consistent with that.
        return true;
    }

    public int hashCode() {
        return 334945115;
    }

    public String toString() {
        return "Hubspot";
    }
}
