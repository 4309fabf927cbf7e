package unnamed;

public abstract class PhoneNumberMarkAsNotSpamResults {
    public static final ErrorMessageException RESULT;

    static {
        // Reads values of related types before the type is created
        int dataValue = PhoneNumberMarkAsNotSpamResultData.value;
        int dependencyValue = MarkAsNotSpamResultDependency.value;
        // RESULT is created once when the class initializes and is then shared.
        RESULT = new ErrorMessageException("PhoneNumberMarkAsNotSpamResult");
    }
}
