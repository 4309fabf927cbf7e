/*
 * Marker value built on TaggedString. Equality and hashing ignore the wrapped string, so every
 * instance matches the shared constant.
 */
package unnamed;

public final class AccountPendingReview extends TaggedString {
    public static final AccountPendingReview ACCOUNT_PENDING_REVIEW = new AccountPendingReview("ACCOUNT_PENDING_REVIEW");

    public AccountPendingReview(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality, which keeps equals consistent with the fixed hash code.
        return obj instanceof AccountPendingReview;
    }

    @Override
    public final int hashCode() {
        return 742082494;
    }

    @Override
    public final String toString() {
        return "AccountPendingReview";
    }
}
