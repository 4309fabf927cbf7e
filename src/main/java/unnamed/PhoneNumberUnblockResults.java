package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class PhoneNumberUnblockResults {
    /**
     * One shared ErrorMessageException, built once when the class is initialized.
     */
    public static final UnionType UNBLOCK_RESULT;

    static {
        // Unused reads; they only initialize these classes first
        UNBLOCK_RESULT = new UnionType("PhoneNumberUnblockResult");
    }
}
