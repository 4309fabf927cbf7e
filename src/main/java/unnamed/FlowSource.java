/*
 * Declares a single method that returns a raw kotlinx coroutines Flow, with no element type given.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    public abstract Flow observeChanges();
}
