/*
 * Tagged-string value for "invalid-subscription-state" whose equality depends on class alone, so
 * any two instances are equal and hashCode returns a constant to match; toString gives a readable
 * name rather than the tag.
 */
package unnamed;

public final class InvalidSubscriptionStateError extends TaggedString {

    public static final InvalidSubscriptionStateError invalidSubscriptionState = new InvalidSubscriptionStateError("invalid-subscription-state");

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidSubscriptionStateError);
    }

    @Override
    public final int hashCode() {
        return -2141111356;
    }

    @Override
    public final String toString() {
        return "InvalidSubscriptionState";
    }

    public InvalidSubscriptionStateError(String apiName) {
        super(apiName);
    }
}
