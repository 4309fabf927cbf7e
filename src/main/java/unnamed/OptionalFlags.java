/*
 * Set bits switch flags off: 1 clears isEnabled and 2 clears isVisible, so 0 leaves both true and
 * 3 makes both false.
 */
package unnamed;

public abstract class OptionalFlags {
    public final boolean isEnabled;
    public final boolean isVisible;

    public OptionalFlags(int i) {
        boolean z = true;
        this.isEnabled = (i & 1) == 0;
        this.isVisible = (i & 2) != 0 ? false : z;
    }
}
