/*
 * Holds one MutableStateHolder whose starting value is a PackedSize built from 0L.
 */
package unnamed;

public final class StateHolder3 implements ColumnScopeHolder
{
    public final MutableStateHolder state;
    
    public StateHolder3() {
        super();
        this.state = androidx.compose.runtime.f.j(new PackedSize(0L));
    }
}
