/*
 * Contract for an object that can detach itself, returning a boolean outcome.
 */
package unnamed;

public interface Unregisterable {
    boolean unregister();
}
