package unnamed

/**
 * An action of the contact list screen: its presenter's event.
 */
typealias ContactListAction = com.telmelia.featurev2.contactlist.ContactList.Event
