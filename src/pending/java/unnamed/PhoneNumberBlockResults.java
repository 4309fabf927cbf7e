package unnamed;

public abstract class PhoneNumberBlockResults {
    public static final ErrorMessageException RESULT;

    static {
        // Reads values of related types before the type is created
        int dataValue = PhoneNumberBlockResultData.value;
        int dependencyValue = BlockResultDependency.value;
        // RESULT is built once, during class initialization, and shared by every caller.
        RESULT = new ErrorMessageException("PhoneNumberBlockResult");
    }
}
