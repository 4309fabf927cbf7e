/*
 * Mutable holder with a single public ViewModelStore slot that callers read and replace directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class StateHolder2 {
    public ViewModelStore state;
}
