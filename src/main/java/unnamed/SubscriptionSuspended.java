/*
 * Wraps the tag SUBSCRIPTION_SUSPENDED as a tagged string whose equals, hashCode and toString
 * ignore the tag value.
 */
package unnamed;

public final class SubscriptionSuspended extends TaggedString {
    public static final SubscriptionSuspended SUBSCRIPTION_SUSPENDED = new SubscriptionSuspended("SUBSCRIPTION_SUSPENDED");

    public SubscriptionSuspended(String tag) {
        super(tag);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubscriptionSuspended)) return false;
        // Any instance matches any other, whatever tag it holds, which keeps equals in step with
        // the fixed hashCode.
        return true;
    }

    @Override public int hashCode() {
        return -224061534;
    }

    @Override public String toString() {
        return "SubscriptionSuspended";
    }
}
