/*
 * Defines the shared aiMessaging capability constant. Equality depends only on the class, so any
 * two instances are equal whatever key they were built with, and hashCode is fixed to match.
 */
package unnamed;

public final class AiMessagingFeature extends CapabilityType {
    public static final AiMessagingFeature aiMessaging = new AiMessagingFeature("aiMessaging");

    public AiMessagingFeature(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiMessagingFeature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -101674560;
    }

    @Override
    public final String toString() {
        return "AIMessaging";
    }
}
