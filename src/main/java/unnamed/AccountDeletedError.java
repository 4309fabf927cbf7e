/*
 * A tagged string that marks a deleted account, with a shared ACCOUNT_DELETED instance. Every
 * instance prints as "AccountDeleted", compares equal to every other instance and returns one
 * fixed hash code.
 */
package unnamed;

/**
 * The user's account has been deleted.
 */
public final class AccountDeletedError extends TaggedString {
    public static final AccountDeletedError ACCOUNT_DELETED = new AccountDeletedError("ACCOUNT_DELETED");

    public AccountDeletedError(String str) {
        super(str);
    }

    @Override
    public final String toString() {
        return "AccountDeleted";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the wrapped string, so two instances carrying different text are still
        // equal.
        if (!(obj instanceof AccountDeletedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -520407224;
    }
}
