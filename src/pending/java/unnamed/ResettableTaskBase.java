/*
 * Base type holding an optional pending task handle, which is null until it is set.
 */
package unnamed;

public abstract class ResettableTaskBase extends Element3 {
    public TaskHandle pendingTask;

    public ResettableTaskBase() {
        this.pendingTask = null;
    }
}
