package unnamed;

public abstract class PhoneNumberUnblockBulkResultHolder {
    static {
        // Reading these fields makes sure their classes are initialized first
        int errorCode = UnblockErrorCodes.CODE;
        int statusCode = UnblockStatusCodes.CODE;
        int defaultId = DefaultIds.DEFAULT_ID;
        // Built once, when the class is first initialized.
        descriptor = new ErrorMessageException("PhoneNumberUnblockBulkResult");
    }
    public static final ErrorMessageException descriptor;
}
