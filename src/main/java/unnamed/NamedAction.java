/*
 * An action with a name that turns two input objects into one result.
 */
package unnamed;

public interface NamedAction {

    String getName();

    Object process(Object obj, Object obj2);
}
