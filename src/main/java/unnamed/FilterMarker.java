package unnamed;

/**
 * Marks a contact filter screen whose result is returned to the contact list's filters.
 */
public interface FilterMarker {
}
