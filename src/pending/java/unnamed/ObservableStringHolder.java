package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
public final class ObservableStringHolder {
    public final ChangeListenerList changeListeners;
    public final ValueSetter valueState;

    public ObservableStringHolder(String str) {
        // A null str throws NullPointerException before any state is created.
        str.getClass();
        this.valueState = SnapshotStateKt.mutableStateOf(new TextFieldValue(6, str, 0L), SnapshotStateKt.structuralEqualityPolicy());
        this.changeListeners = new ChangeListenerList();
    }
}
