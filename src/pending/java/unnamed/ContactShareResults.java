package unnamed;

public abstract class ContactShareResults {
    public static final ErrorMessageException contactShareResult;
    
    static {
        // Reading these makes sure their classes are initialized first.
        final int shareIndex = ContactShareConstants.defaultIndex;
        final int contactIndex = ContactConstants.defaultIndex;
        // Created once during class initialization and shared by every reader of
        // contactShareResult.
        contactShareResult = new ErrorMessageException("ContactShareResult");
    }
}
