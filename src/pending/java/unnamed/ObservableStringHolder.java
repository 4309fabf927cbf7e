/*
 * Keeps the value built from the starting text, wrapped in a TextFieldValue, in valueState,
 * alongside a new listener list; null text throws at getClass.
 */
package unnamed;

public final class ObservableStringHolder {
    public final ChangeListenerList changeListeners;
    public final ValueSetter valueState;

    public ObservableStringHolder(String str) {
        str.getClass();
        this.valueState = androidx.compose.runtime.f.j(new TextFieldValue(6, str, 0L));
        this.changeListeners = new ChangeListenerList();
    }
}
