/*
 * Declares one method through which a StateSnapshot can be read.
 */
package unnamed;

public interface StateProvider {
    StateSnapshot getState();
}
