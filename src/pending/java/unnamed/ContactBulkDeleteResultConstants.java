package unnamed;

public abstract class ContactBulkDeleteResultConstants {
    public static final ErrorMessageException CONTACT_BULK_DELETE_RESULT;

    static {
        // Reading these fields makes their classes initialize first.
        int i = DefaultValues4.DEFAULT_INDEX;
        int i2 = FlagDefaults.DEFAULT_FLAGS;
        CONTACT_BULK_DELETE_RESULT = new ErrorMessageException("ContactBulkDeleteResult");
    }
}
