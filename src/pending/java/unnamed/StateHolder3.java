package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;
public final class StateHolder3 implements ColumnScopeHolder
{
    public final MutableState state;
    
    public StateHolder3() {
        super();
        // The state starts as a PackedSize of zero.
        this.state = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
    }
}
