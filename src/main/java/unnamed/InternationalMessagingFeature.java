/*
 * Defines the shared internationalMessaging capability constant. equals accepts any
 * InternationalMessagingFeature and hashCode is fixed, so all instances are interchangeable in
 * sets and maps regardless of the key they carry.
 */
package unnamed;

public final class InternationalMessagingFeature extends CapabilityType {
    public static final InternationalMessagingFeature internationalMessaging = new InternationalMessagingFeature("internationalMessaging");

    public InternationalMessagingFeature(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InternationalMessagingFeature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 466113458;
    }

    @Override
    public final String toString() {
        return "InternationalMessaging";
    }
}
