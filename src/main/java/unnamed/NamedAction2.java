/*
 * Contract for an action that has a name and can be run by calling execute.
 */
package unnamed;

public interface NamedAction2 {
    String getName();
    void execute();
}
