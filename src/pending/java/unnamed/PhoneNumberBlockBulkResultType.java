package unnamed;

/**
 * The descriptor named PhoneNumberBlockBulkResult is created once, at class initialization.
 */
public abstract class PhoneNumberBlockBulkResultType {
    public static final ErrorMessageException TYPE;

    static {
        int blockTypesValue = PhoneNumberBlockTypes.value;
        int defaultsValue = TypeDefaults.value;
        TYPE = new ErrorMessageException("PhoneNumberBlockBulkResult");
    }
}
