/*
 * Contract for an object that exposes its current state and can be reset.
 */
package unnamed;

public interface ResettableTask {
    Object getState();

    void reset();
}
