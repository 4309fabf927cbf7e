package unnamed;

/**
 * Holds the ContactItem type descriptor. It is built once during static initialization, after the
 * listed related classes have been initialized.
 */
public abstract class ContactItemTypes {
    public static final ErrorMessageException contactItemType;

    static {
        // Reads these fields so the related classes are initialized first.
        TypeDescriptor contactItemTypeRef = ContactItemTypeRef.type;
        TypeDescriptor contactItemDepartment = ContactItemDepartment.type;
        int contactItemName = ContactItemName.initMarker;
        int contactItemFields = ContactItemFields.initMarker;
        int contactItemSelections = ContactItemSelections.initMarker;
        int contactItemAdapter = ContactItemAdapter.initMarker;
        int contactItemCompany = ContactItemCompany.initMarker;
        int contactItemQueries = ContactItemQueries.initMarker;
        int contactItemEmail = ContactItemEmail.initMarker;
        contactItemType = new ErrorMessageException("ContactItem");
    }
}
