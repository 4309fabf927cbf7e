/*
 * Mutable holder that ties a RecomposeScopeImpl owner to an int count and an arbitrary value; only
 * owner is final.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class Slot2 {
    public final RecomposeScopeImpl owner;
    public int count;
    public Object comp;

    public Slot2(RecomposeScopeImpl scope, int i2, Object value) {
        this.owner = scope;
        this.count = i2;
        this.comp = value;
    }
}
