package unnamed;

public abstract class ContactDeleteResults {
    public static final ErrorMessageException deleteAllMatchesResult;

    static {
        // Reads force initialization of the referenced classes.
        int itemLimit = ListDefaults.DEFAULT_ITEM_LIMIT;
        int contactFlags = ContactDefaults.DEFAULT_FLAGS;
        // Created once, after the classes read above have been initialized.
        deleteAllMatchesResult = new ErrorMessageException("ContactDeleteAllMatchesResult");
    }
}
