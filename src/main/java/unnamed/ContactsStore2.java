package unnamed;

/**
 * Supplies one value of the graph on each get(); the caller casts it to the type it needs.
 */
public interface ContactsStore2 {
    Object get();
}
