/*
 * Lookup interface with four methods, each taking a name string and returning a different builder
 * or provider type.
 */
package unnamed;

public interface RepositoryProvider {

    StateProvider findSchema(String name);

    ConfigBuilder findQuery(String name);

    RequestBuilder2 findTable(String name);

    ComponentBuilder findIndex(String name);
}
