/*
 * Looks up a RequestFactory for a given repository identifier string.
 */
package unnamed;

public interface ItemLookup {
    public RequestFactory get(String repositoryID);
}
