package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
public abstract class ComposeStateHolder2 implements StateHolderScope {
    /**
     * Created once at class load from a StateHolderFactory of kind 0.
     */
    public static final ValueSetter LOCAL_STATE_HOLDER = SnapshotStateKt.mutableStateOf(new StateHolderFactory(0), SnapshotStateKt.structuralEqualityPolicy());
}
