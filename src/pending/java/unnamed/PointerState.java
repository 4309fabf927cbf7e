/*
 * Mutable pointer record holding an active flag, a timestamp and a target PointerChange.
 */
package unnamed;

public final class PointerState extends ComposeComponents2 {
    public boolean active;
    public long timestamp;
    public PointerChange target;
}
