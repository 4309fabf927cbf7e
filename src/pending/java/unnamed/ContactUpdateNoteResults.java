package unnamed;

public abstract class ContactUpdateNoteResults {
    /**
     * Created once, when this class is first initialized.
     */
    public static final ErrorMessageException contactUpdateNoteResult;

    static {
        // Each holder's value is read before the result key is created
        int count = DefaultCountHolder2.DEFAULT_COUNT;
        int index = DefaultsHolder4.DEFAULT_INDEX;
        int size = DefaultSizeHolder.DEFAULT_SIZE;
        int value = DefaultValueHolder.DEFAULT_VALUE;
        int text = DefaultTextHolder.DEFAULT_TEXT;
        contactUpdateNoteResult = new ErrorMessageException("ContactUpdateNoteResult");
    }
}
