package unnamed;

public abstract class PhoneNumberUnblockResults {
    /**
     * One shared ErrorMessageException, built once when the class is initialized.
     */
    public static final ErrorMessageException UNBLOCK_RESULT;

    static {
        // Unused reads; they only initialize these classes first
        int code = UnblockConstants.CODE;
        int defaultId = DefaultIds.DEFAULT_ID;
        UNBLOCK_RESULT = new ErrorMessageException("PhoneNumberUnblockResult");
    }
}
