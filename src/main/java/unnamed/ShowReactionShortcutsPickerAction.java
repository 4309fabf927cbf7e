/*
 * Immutable picker action carrying an index, with equality and hashing based on that index alone.
 */
package unnamed;

public final class ShowReactionShortcutsPickerAction implements PickerAction {
    public final int index;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowReactionShortcutsPickerAction)) return false;
        ShowReactionShortcutsPickerAction that = (ShowReactionShortcutsPickerAction) other;
        return index == that.index;
    }

    @Override
    public int hashCode() {
        // Equal indices always give equal hashes, which matches equals.
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        // The label differs from the class name; for example, index 3 prints
        // ShowReactionShortCutsPicker(index=3).
        return "ShowReactionShortCutsPicker(index=" + index + ")";
    }

    public ShowReactionShortcutsPickerAction(int index) {
        super();
        this.index = index;
    }
}
