package unnamed

/**
 * The screens that the contact list hands to the app's navigation (search, a contact, a new
 * contact); ContactListFragment.pushScreen refuses any other screen.
 */
interface ContactNavigableScreen
