package unnamed;

public abstract class ContactAddNoteResults {
    public static final ErrorMessageException CONTACT_ADD_NOTE_RESULT;

    static {
        int i = ContactNoteModule.MODULE_ID;
        int i2 = ContactModule.MODULE_ID;
        int i3 = DefaultValueHolder.DEFAULT_VALUE;
        int i4 = ContactFieldModule.MODULE_ID;
        // One shared instance, created at class load.
        CONTACT_ADD_NOTE_RESULT = new ErrorMessageException("ContactAddNoteResult");
    }
}
