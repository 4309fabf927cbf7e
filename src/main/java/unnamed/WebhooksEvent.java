/*
 * Webhooks capability value built on CapabilityType, shared through the WEBHOOKS instance.
 */
package unnamed;

public final class WebhooksEvent extends CapabilityType {
    public static final WebhooksEvent WEBHOOKS = new WebhooksEvent("webhooks");

    /**
     * All WebhooksEvent objects compare equal, which matches the constant hash code; toString
     * always returns Webhooks.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebhooksEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 840369528;
    }

    @Override
    public final String toString() {
        return "Webhooks";
    }

    public WebhooksEvent(String s) {
        super(s);
    }
}
