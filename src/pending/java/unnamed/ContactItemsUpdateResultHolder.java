package unnamed;

public abstract class ContactItemsUpdateResultHolder {

    /**
     * Type descriptor named "ContactItemsUpdateResult", created once when the class initializes.
     */
    public static final ErrorMessageException TYPE;

    static {
        int createSuccessMarker = ContactsCreateSuccess.MARKER;
        int updateSuccessMarker = ContactsUpdateSuccess.MARKER;
        int memberMarker = ContactItemsUpdateMember.MARKER;

        int handlerIndex = Defaults.INDEX_NONE;

        TYPE = new ErrorMessageException("ContactItemsUpdateResult");
    }
}
